/*
 * Drives the foreign-streets screen the way a user does. The screen is opened from the main
 * screen's button, a zone is picked in the spinner, street and number are typed and the averiguar
 * button is tapped. The tests then read the two result fields, the latest alert dialog, the toasts
 * and the zone kept in shared preferences between screens.
 */
package calles.platenses;

import static calles.platenses.Pantallas.aviso;
import static calles.platenses.Pantallas.elegir;
import static calles.platenses.Pantallas.escribir;
import static calles.platenses.Pantallas.mensaje;
import static calles.platenses.Pantallas.preferencias;
import static calles.platenses.Pantallas.seccion;
import static calles.platenses.Pantallas.texto;
import static calles.platenses.Pantallas.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallesForaneasTest {

    /**
     * Positions of the zones in the spZona spinner; the first test expects five entries in all.
     */
    private static final int GAMBIER = 0, VILLA_ELVIRA = 1, TOLOSA = 2, ABASTO = 3, GONNET = 4;

    private static void averiguar(CallesForaneas pantalla, int zona, String calle, String numero) {
        elegir(pantalla, R.id.spZona, zona);
        escribir(pantalla, R.id.edCalleForanea, calle);
        escribir(pantalla, R.id.edNumeroForaneo, numero);
        tocar(pantalla, R.string.txAveriguar);
    }

    @Test
    public void unaCalleDeLaZonaMuestraSusTransversalesYLaZonaSeRecuerda() throws Exception {
        CallesForaneas pantalla = seccion(R.string.txFueraDeCascoUrbano);
        averiguar(pantalla, TOLOSA, "7", "1250");

        assertEquals("519", texto(pantalla, R.id.etEntreForaneo));
        assertEquals("520", texto(pantalla, R.id.etYForaneo));
        assertNull(aviso());
        assertEquals(0, ShadowToast.shownToastCount());
        // The chosen zone is stored under zonaUsada, and a newly opened screen starts with it
        // already selected.
        assertEquals(TOLOSA, preferencias().getInt("zonaUsada", -1));

        Spinner zonas = seccion(R.string.txFueraDeCascoUrbano).findViewById(R.id.spZona);
        assertEquals(TOLOSA, zonas.getSelectedItemPosition());
        assertEquals(5, zonas.getCount());
    }

    @Test
    public void unaCalleFueraDeLaZonaDaUnAvisoYNingunResultado() throws Exception {
        CallesForaneas pantalla = seccion(R.string.txFueraDeCascoUrbano);
        averiguar(pantalla, GAMBIER, "48", "2000");

        assertEquals(pantalla.getString(R.string.tituloAviso), shadowOf(aviso()).getTitle().toString());
        assertEquals(pantalla.getString(R.string.calleInexistenteParaLaZona), mensaje(aviso()));
        assertEquals("", texto(pantalla, R.id.etEntreForaneo));
        assertEquals("", texto(pantalla, R.id.etYForaneo));

        averiguar(pantalla, ABASTO, "7", "500");
        assertEquals("La aplicación no tiene esa calle o esa altura en esta zona. Elegí otra zona en la lista.",
                mensaje(aviso()));
        assertEquals("", texto(pantalla, R.id.etEntreForaneo));

        // Clearing the recorded dialogs makes sure the message read next comes from this query and
        // not from the earlier Abasto one.
        ShadowDialog.reset();
        averiguar(pantalla, GONNET, "10", "100");
        assertEquals(pantalla.getString(R.string.aplicacionDiseñada) + pantalla.getString(R.string.cambiodeZona),
                mensaje(aviso()));
        assertEquals("", texto(pantalla, R.id.etEntreForaneo));
        // Street 10 at 1250 in Gonnet answers right after the warning for 100, so a query with no
        // result does not block the next one.
        averiguar(pantalla, GONNET, "10", "1250");
        assertEquals("519", texto(pantalla, R.id.etEntreForaneo));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void lasAlturasDudosasAgreganElAvisoDePosibleError() throws Exception {
        CallesForaneas pantalla = seccion(R.string.txFueraDeCascoUrbano);
        // Each row holds zone, street, number, and the expected left and right streets; each of
        // these heights must also show the possible-error toast.
        String[][] casos = {
                {"" + GAMBIER, "131", "870", "49", "50"},
                {"" + GONNET, "483", "4000", "134", "135"},
                {"" + VILLA_ELVIRA, "14", "3800", "608", "609"},
        };
        for (String[] caso : casos) {
            // Resets the toast record so each row checks only its own toast.
            ShadowToast.reset();
            averiguar(pantalla, Integer.parseInt(caso[0]), caso[1], caso[2]);
            assertEquals(caso[3], texto(pantalla, R.id.etEntreForaneo));
            assertEquals(caso[4], texto(pantalla, R.id.etYForaneo));
            assertEquals(pantalla.getString(R.string.mensaje_de_posible_error), ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // 3700 on street 14 in Villa Elvira gives 606 with no toast, while 3800 on the same street
        // does show it, so the warning depends on the height.
        averiguar(pantalla, VILLA_ELVIRA, "14", "3700");
        assertEquals("606", texto(pantalla, R.id.etEntreForaneo));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
