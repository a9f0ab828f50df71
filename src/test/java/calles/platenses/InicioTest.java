/*
 * Starts from the launcher intent the package manager resolves, builds that activity with it and
 * checks it is Principal. It then inspects the two buttons, saves a rendering of the whole window
 * and taps each button to see which screen it starts. Native graphics mode lets the drawing
 * produce real pixels.
 */
package calles.platenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: launches the manifest's MAIN/LAUNCHER activity the way Android does, found
 * through the package manager, and writes its screen to target/principal.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InicioTest {

    @Test
    public void abreLaPantallaPrincipalConSusDosBotones() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent inicio = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        // Loading the class named in the intent's component and narrowing it to Activity turns the
        // resolved launcher into something Robolectric can build.
        Class<? extends Activity> lanzador =
                Class.forName(inicio.getComponent().getClassName()).asSubclass(Activity.class);
        Activity pantalla = Robolectric.buildActivity(lanzador, inicio).setup().get();
        assertEquals(Principal.class, lanzador);

        // The buttons are the first two children of the layout set as content, in that order.
        ViewGroup botones = (ViewGroup) ((ViewGroup) pantalla.findViewById(android.R.id.content)).getChildAt(0);
        Button cascoUrbano = (Button) botones.getChildAt(0);
        Button fueraDeCasco = (Button) botones.getChildAt(1);
        assertEquals(pantalla.getString(R.string.txCascoUrbano), cascoUrbano.getText().toString());
        assertEquals(pantalla.getString(R.string.txFueraDeCascoUrbano), fueraDeCasco.getText().toString());
        // A height above zero shows the layout pass ran, and isShown also requires every ancestor
        // to be visible.
        assertTrue(cascoUrbano.isShown() && cascoUrbano.getHeight() > 0 && fueraDeCasco.isShown());

        View raiz = pantalla.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagen));
        File png = new File("target/principal.png");
        try (FileOutputStream salida = new FileOutputStream(png)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Pantalla principal: " + png.getAbsolutePath());

        cascoUrbano.performClick();
        // The first tap must also vibrate for 100 milliseconds.
        assertEquals(100, shadowOf((Vibrator) pantalla.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Each getNextStartedActivity call takes the oldest started intent off the queue, so the
        // second call below reads the intent from the second button.
        assertEquals(CallesPlatenses.class.getName(),
                shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
        fueraDeCasco.performClick();
        assertEquals(CallesForaneas.class.getName(),
                shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
    }
}
