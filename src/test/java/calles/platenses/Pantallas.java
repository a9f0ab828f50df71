package calles.platenses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** Test helper: opens screens the way the app opens them and reads the dialog on top. */
final class Pantallas {

    private Pantallas() {
    }

    static Principal principal() {
        return Robolectric.buildActivity(Principal.class).setup().get();
    }

    /** Opens a section from the main screen's button with the given text. */
    static <T extends Activity> T seccion(int boton) throws ClassNotFoundException {
        Principal principal = principal();
        tocar(principal, boton);
        return siguiente(principal);
    }

    /** Builds the activity that {@code desde} started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T siguiente(Activity desde) throws ClassNotFoundException {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        Class<T> clase = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T pantalla = Robolectric.buildActivity(clase, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pantalla;
    }

    /** Taps the view that shows the given text, as a user would. */
    static void tocar(Activity pantalla, int texto) {
        ArrayList<View> vistas = new ArrayList<>();
        pantalla.getWindow().getDecorView().findViewsWithText(vistas, pantalla.getString(texto),
                View.FIND_VIEWS_WITH_TEXT);
        vistas.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void elegir(Activity pantalla, int lista, int posicion) {
        ((Spinner) pantalla.findViewById(lista)).setSelection(posicion);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String texto(Activity pantalla, int vista) {
        return ((TextView) pantalla.findViewById(vista)).getText().toString();
    }

    static void escribir(Activity pantalla, int vista, String texto) {
        ((TextView) pantalla.findViewById(vista)).setText(texto);
    }

    static SharedPreferences preferencias() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("CallesPlatenses_Preferencias", Context.MODE_PRIVATE);
    }

    static AlertDialog aviso() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static String mensaje(AlertDialog dialogo) {
        return shadowOf(dialogo).getMessage().toString();
    }
}
