/*
 * Opens each of five screens in turn, presses the menu's back item and expects the screen to be
 * finishing. On the foreign-streets screen it first picks zone position 4, and the final check
 * expects that zone to end up in the stored preferences.
 */
package calles.platenses;

import static calles.platenses.Pantallas.elegir;
import static calles.platenses.Pantallas.preferencias;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtrasTest {

    @Test
    public void atrasCierraCadaPantallaYForaneasGuardaLaZona() {
        for (Class<? extends Activity> clase : new Class[] {CallesPlatenses.class, CallesForaneas.class,
                EspaciosVerdes.class, Circunvalaciones.class, Visualizador.class}) {
            Activity pantalla = Robolectric.buildActivity(clase).setup().get();
            if (pantalla instanceof CallesForaneas) {
                elegir(pantalla, R.id.spZona, 4);
                // The preferences are cleared after the pick, so the closing check only passes if
                // pressing back itself writes zonaUsada.
                preferencias().edit().clear().commit();
            }
            assertFalse(pantalla.isFinishing());
            shadowOf(pantalla).clickMenuItem(R.id.btAtras);
            assertTrue(clase.getSimpleName(), pantalla.isFinishing());
        }
        assertEquals(4, preferencias().getInt("zonaUsada", -1));
    }
}
