/*
 * Exercises the urban-area screen and the screens it opens. Some tests type a street and number
 * and tap averiguar, then read the two result fields, the plaza reference and the latest dialog.
 * Others call the screen's calculation methods directly and compare the returned array of left
 * street, right street and message; in each case expecting a message, both streets are expected
 * empty. Spinner positions 1 to 3 switch the calculation to diagonals or open the green spaces or
 * ring-road screens.
 */
package calles.platenses;

import static calles.platenses.Pantallas.aviso;
import static calles.platenses.Pantallas.elegir;
import static calles.platenses.Pantallas.escribir;
import static calles.platenses.Pantallas.mensaje;
import static calles.platenses.Pantallas.seccion;
import static calles.platenses.Pantallas.siguiente;
import static calles.platenses.Pantallas.texto;
import static calles.platenses.Pantallas.tocar;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallesPlatensesTest {

    private static void averiguar(CallesPlatenses pantalla, String calle, String numero) {
        escribir(pantalla, R.id.edCalle, calle);
        escribir(pantalla, R.id.edNumero, numero);
        tocar(pantalla, R.string.txAveriguar);
    }

    @Test
    public void unaCalleMuestraSusDosTransversales() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        averiguar(pantalla, "7", "1275");

        assertEquals("58", texto(pantalla, R.id.etEntre));
        assertEquals("59", texto(pantalla, R.id.etY));
        assertNull(aviso());
    }

    /**
     * An empty number must produce neither a dialog nor a result; 2000 on street 7 exceeds its
     * limit of 1950 and gets the dialog with empty results.
     */
    @Test
    public void unaAlturaPasadaDelLimiteAvisaYUnCampoVacioNoHaceNada() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        averiguar(pantalla, "7", "");
        assertNull(aviso());
        assertEquals("", texto(pantalla, R.id.etEntre));

        averiguar(pantalla, "7", "2000");
        assertEquals(pantalla.getString(R.string.TituloAiviso), shadowOf(aviso()).getTitle().toString());
        assertEquals("No existe esa altura en la calle 7 porque el número debe ser menor o igual que 1950",
                mensaje(aviso()));
        assertEquals("", texto(pantalla, R.id.etEntre));
        assertEquals("", texto(pantalla, R.id.etY));
    }

    @Test
    public void unaDiagonalMuestraSusTransversalesYSuReferencia() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        // Spinner position 1 switches the calculation to diagonals, and the later queries on this
        // screen stay in that mode.
        elegir(pantalla, R.id.spinner1, 1);
        averiguar(pantalla, "74", "1500");

        assertEquals("9", texto(pantalla, R.id.etEntre));
        assertEquals("10", texto(pantalla, R.id.etY));
        assertEquals(View.VISIBLE, pantalla.findViewById(R.id.etNombreDePlaza).getVisibility());
        assertEquals(pantalla.getString(R.string.ReferenciaDiagonalSetentayCuatro), texto(pantalla, R.id.etNombreDePlaza));

        // Diagonal 93 at 50 gives the pair 25-60 with the Bransen plaza reference instead of a
        // diagonal reference.
        averiguar(pantalla, "93", "50");
        assertEquals("25", texto(pantalla, R.id.etEntre));
        assertEquals("60", texto(pantalla, R.id.etY));
        assertEquals(pantalla.getString(R.string.ReferenciaPlazaBransen), texto(pantalla, R.id.etNombreDePlaza));
        assertNull(aviso());

        averiguar(pantalla, "75", "1200");
        // The expected text is matched character for character, spaces included.
        assertEquals("No existe esa altura en la diagonal 75 porque el número debe ser menor o igual que  1100",
                mensaje(aviso()));
        // After an error the plaza reference is hidden again, not just emptied.
        assertEquals(View.INVISIBLE, pantalla.findViewById(R.id.etNombreDePlaza).getVisibility());
    }

    /**
     * Returns the drawable resource id the image view was created from, so the test can name the
     * picture shown.
     */
    private static int imagen(android.app.Activity pantalla, int vista) {
        return shadowOf(((ImageView) pantalla.findViewById(vista)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void unEspacioVerdeMuestraSuMapaYLoAgrandaAlTocarlo() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        // Position 2 opens the green spaces screen, and the spinner is expected back at position 0
        // once it is launched.
        elegir(pantalla, R.id.spinner1, 2);
        EspaciosVerdes espaciosVerdes = siguiente(pantalla);
        assertEquals(0, ((Spinner) pantalla.findViewById(R.id.spinner1)).getSelectedItemPosition());

        Spinner plazas = espaciosVerdes.findViewById(R.id.spPlaza);
        // There are 27 plazas; the map starts on the bosque drawable and position 9 switches it to
        // Plaza España.
        assertEquals(27, plazas.getCount());
        assertEquals(R.drawable.bosque, imagen(espaciosVerdes, R.id.iv_mapa));
        elegir(espaciosVerdes, R.id.spPlaza, 9);
        assertEquals(espaciosVerdes.getString(R.string.EvPlazaEspaña), plazas.getSelectedItem());
        assertEquals(R.drawable.plaza_espana, imagen(espaciosVerdes, R.id.iv_mapa));

        // Tapping the map opens the viewer with the same drawable, and the viewer uses a MATRIX
        // scale type, which lets a matrix set the image's scale and position.
        espaciosVerdes.findViewById(R.id.iv_mapa).performClick();
        Visualizador visualizador = siguiente(espaciosVerdes);
        assertEquals(R.drawable.plaza_espana, imagen(visualizador, R.id.ivImagenView));
        assertEquals(ImageView.ScaleType.MATRIX,
                ((ImageView) visualizador.findViewById(R.id.ivImagenView)).getScaleType());
    }

    @Test
    public void elCaminoDeCircunvalacionSeAbreEnElVisualizador() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        // Position 3 opens the ring-road screen; tapping its first content view opens the viewer
        // with the circunvalacion drawable.
        elegir(pantalla, R.id.spinner1, 3);
        Circunvalaciones circunvalaciones = siguiente(pantalla);

        ((ViewGroup) circunvalaciones.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Visualizador visualizador = siguiente(circunvalaciones);
        assertEquals(R.drawable.circunvalacion, imagen(visualizador, R.id.ivImagenView));
    }

    @Test
    public void lasZonasNoUrbanizadasYLosLimitesDeCadaCalleDanSuAviso() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        String noUrbanizada = "Esa altura está en una zona no urbanizada. ";
        // Each row is street, number and the expected message, and both streets must come back
        // empty. The non-urbanised message ends with a place name where one applies, such as
        // Hipódromo or Bosque, and street 52 has a lower limit rather than an upper one.
        Object[][] casos = {
                {115, 800, noUrbanizada},
                {118, 500, noUrbanizada + "Hipódromo"},
                {50, 250, noUrbanizada + "Bosque"},
                {44, 150, noUrbanizada + "Hipódromo"},
                {52, 1500, "No existe esa altura en la calle 52 porque el número debe ser mayor que 1600"},
                {40, 1850, "No existe esa altura en la calle 40 porque el número debe ser menor o igual que 1800"},
                {90, 100, "La aplicación no tiene esa calle o esa altura en esta zona."},
        };
        for (Object[] caso : casos) {
            assertArrayEquals(new String[] {"", "", (String) caso[2]},
                    pantalla.CaculoDeCalleCascoUrbano((Integer) caso[0], (Integer) caso[1]));
        }
    }

    @Test
    public void lasCentenasCierranSuCuadraYLa32TieneLa115Bis() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        // 1300 on street 7 gives 58-59, the same block as 1275, so an exact hundred stays with the
        // block it closes; street 32 has a 115 Bis between 115 and 116.
        assertArrayEquals(new String[] {"58", "59", ""}, pantalla.CaculoDeCalleCascoUrbano(7, 1300));
        assertArrayEquals(new String[] {"115 Bis", "116", ""}, pantalla.CaculoDeCalleCascoUrbano(32, 230));
        assertArrayEquals(new String[] {"115", "115 Bis", ""}, pantalla.CaculoDeCalleCascoUrbano(32, 260));
    }

    @Test
    public void cadaGrupoDeDiagonalesUsaSuCalculoYSuLimite() throws Exception {
        CallesPlatenses pantalla = seccion(R.string.txCascoUrbano);
        String noExiste = "No existe esa altura en la diagonal ";
        String menor = " porque el número debe ser menor o igual que  ";
        // Each row is diagonal, number, expected left, right and message. The upper limits differ
        // by group: 3699 for 73, 1100 for 76, 78 and 79, and 100 for 95. Diagonal 110 at 30 gives
        // 19-66, and 90 gets the general diagonals message with no limit.
        Object[][] casos = {
                {73, 3800, "", "", noExiste + 73 + menor + 3699},
                {79, 800, "2", "3", ""},
                {79, 1200, "", "", noExiste + 79 + menor + 1100},
                {76, 650, "20", "21", ""},
                {76, 1200, "", "", noExiste + 76 + menor + 1100},
                {77, 650, "7", "8", ""},
                {78, 1200, "", "", noExiste + 78 + menor + 1100},
                {110, 30, "19", "66", ""},
                {95, 150, "", "", noExiste + 95 + menor + 100},
                {90, 50, "", "", pantalla.getString(R.string.DisenadaParaLasDiagonales)},
        };
        for (Object[] caso : casos) {
            assertArrayEquals(new String[] {(String) caso[2], (String) caso[3], (String) caso[4]},
                    pantalla.CaculoDeDiagonalTransversalCascoUrbano((Integer) caso[0], (Integer) caso[1]));
        }
    }
}
