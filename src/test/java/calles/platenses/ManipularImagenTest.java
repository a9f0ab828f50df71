/*
 * Wires ManipularImagen's zoom handling to a bare ImageView inside a LinearLayout and to a
 * ZoomControls, then presses the zoom buttons and reads the image's layout params.
 */
package calles.platenses;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManipularImagenTest {

    /**
     * Finds a zoom button by its resource entry name, failing the test with that name when no
     * child matches.
     */
    private static View boton(ZoomControls zoom, String nombre) {
        for (int i = 0; i < zoom.getChildCount(); i++) {
            View hijo = zoom.getChildAt(i);
            if (nombre.equals(hijo.getResources().getResourceEntryName(hijo.getId()))) {
                return hijo;
            }
        }
        throw new AssertionError(nombre);
    }

    /**
     * The image is laid out first because the new size follows the laid-out size, not the current
     * params.
     */
    private static ViewGroup.LayoutParams zoom(ImageView imagen, ZoomControls zoom, String boton, int ancho, int alto) {
        imagen.layout(0, 0, ancho, alto);
        boton(zoom, boton).performClick();
        return imagen.getLayoutParams();
    }

    @Test
    public void elZoomAgrandaDeACienPixelesYAchicaSoloPorEncimaDe305() {
        Context contexto = RuntimeEnvironment.getApplication();
        LinearLayout marco = new LinearLayout(contexto);
        ImageView imagen = new ImageView(contexto);
        marco.addView(imagen, new LinearLayout.LayoutParams(200, 150));
        ZoomControls zoom = new ZoomControls(contexto);
        new ManipularImagen().ControlDeZoom(imagen, zoom);

        // 200 by 150 grows by 100 on each side.
        ViewGroup.LayoutParams medida = zoom(imagen, zoom, "zoomIn", 200, 150);
        assertEquals(300, medida.width);
        assertEquals(250, medida.height);

        // 400 by 350 shrinks by 100 on each side to 300 by 250.
        medida = zoom(imagen, zoom, "zoomOut", 400, 350);
        assertEquals(300, medida.width);
        assertEquals(250, medida.height);

        // At 305 by 255, zoom-out leaves the params at the previous 300 by 250 instead of 205 by
        // 155.
        medida = zoom(imagen, zoom, "zoomOut", 305, 255);
        assertEquals(300, medida.width);
        assertEquals(250, medida.height);
    }
}
