/*
 * Covers the main screen's menu: the theme dialog and the stored choice that the listed screens
 * follow, the help, contact and version dialogs, the about screen and the two ways of leaving.
 * Dialogs are read through the latest-dialog record and the theme through the shared preferences.
 * The main looper is idled after clicks so posted work has run before the checks.
 */
package calles.platenses;

import static calles.platenses.Pantallas.aviso;
import static calles.platenses.Pantallas.mensaje;
import static calles.platenses.Pantallas.preferencias;
import static calles.platenses.Pantallas.principal;
import static calles.platenses.Pantallas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    /**
     * Null means no theme has been stored yet.
     */
    private static String temaGuardado() {
        return preferencias().getString("tema", null);
    }

    /**
     * Only the night bits of uiMode are compared, so other mode flags do not matter.
     */
    private static boolean nocturno(Activity pantalla) {
        return (pantalla.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A negative choice presses accept without picking an item, the case where nothing must
     * change.
     */
    private static void aceptarTema(Principal principal, int eleccion) {
        shadowOf(principal).clickMenuItem(R.id.btTema);
        AlertDialog dialogo = aviso();
        if (eleccion >= 0) {
            shadowOf(dialogo).clickOnItem(eleccion);
        }
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void elTemaOscuroSeGuardaYTodasLasPantallasAbrenEnEl() {
        // Item 0 stores Oscuro and item 1 stores Claro; each activity built afterwards must come
        // up in night mode.
        aceptarTema(principal(), 0);

        assertEquals("Oscuro", temaGuardado());
        // Each listed screen is built fresh after the choice, so this checks that the theme
        // applies when a screen is created, not only to the one that showed the dialog.
        for (Class<? extends Activity> pantalla : new Class[] {Principal.class, AcercaDe.class,
                CallesPlatenses.class, CallesForaneas.class, EspaciosVerdes.class,
                Circunvalaciones.class, Visualizador.class}) {
            assertTrue(pantalla.getSimpleName(), nocturno(Robolectric.buildActivity(pantalla).setup().get()));
        }

        aceptarTema(principal(), 1);
        assertEquals("Claro", temaGuardado());
        assertFalse(nocturno(principal()));
    }

    @Test
    public void aceptarSinElegirTemaNoCambiaNada() {
        Principal principal = principal();
        // Accepting without a pick must store nothing and leave the screen in day mode.
        aceptarTema(principal, -1);

        assertNull(temaGuardado());
        assertFalse(nocturno(principal));
    }

    @Test
    public void ayudaContactoYVersionMuestranSuAviso() {
        Principal principal = principal();
        // Each row holds the menu item, then the title and message strings its dialog must show.
        int[][] opciones = {
                {R.id.btAyuda, R.string.tituloAyuda, R.string.mensajeAyuda},
                {R.id.btContacto, R.string.tituloContactame, R.string.mensajeContactame},
                {R.id.btVersion, R.string.tituloVersion, R.string.mensajeVersion},
        };
        for (int[] opcion : opciones) {
            shadowOf(principal).clickMenuItem(opcion[0]);
            AlertDialog dialogo = aviso();
            assertEquals(principal.getString(opcion[1]), shadowOf(dialogo).getTitle().toString());
            assertEquals(principal.getString(opcion[2]), mensaje(dialogo));
            assertEquals(principal.getString(R.string.botonAceptar),
                    dialogo.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The accept button, labelled botonAceptar, must dismiss the dialog.
            assertFalse(dialogo.isShowing());
        }
    }

    @Test
    public void acercaDeSeCierraAlTocarla() throws Exception {
        Principal principal = principal();
        shadowOf(principal).clickMenuItem(R.id.btInfo);
        AcercaDe acercaDe = siguiente(principal);
        assertFalse(acercaDe.isFinishing());

        // The touch goes to the centre of the content view, in window coordinates, so it lands on
        // the shown text.
        View texto = acercaDe.findViewById(android.R.id.content);
        int[] lugar = new int[2];
        texto.getLocationInWindow(lugar);
        acercaDe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                lugar[0] + texto.getWidth() / 2f, lugar[1] + texto.getHeight() / 2f, 0));
        assertTrue(acercaDe.isFinishing());
    }

    @Test
    public void salirMuestraLaDespedidaYCierraTrasUnSegundo() throws Exception {
        // One screen leaves through the Salir menu item and the other through the back key. Both
        // must show the farewell text at once and still not be finishing.
        Principal porMenu = principal();
        shadowOf(porMenu).clickMenuItem(R.id.btSalir);
        Principal porAtras = principal();
        porAtras.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        for (Principal principal : new Principal[] {porMenu, porAtras}) {
            ViewGroup contenido = principal.findViewById(android.R.id.content);
            assertEquals(principal.getString(R.string.txHastaLuego),
                    ((TextView) contenido.getChildAt(0)).getText().toString());
            assertFalse(principal.isFinishing());
        }
        // The closing comes after a delay, so the test polls with real sleeps of 50 ms for up to
        // five seconds and stops as soon as both screens are finishing.
        long limite = System.currentTimeMillis() + 5000;
        while (!(porMenu.isFinishing() && porAtras.isFinishing()) && System.currentTimeMillis() < limite) {
            Thread.sleep(50);
        }
        assertTrue(porMenu.isFinishing());
        assertTrue(porAtras.isFinishing());
    }
}
