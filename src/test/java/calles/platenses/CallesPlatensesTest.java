package calles.platenses;

import static calles.platenses.Pantallas.aviso;
import static calles.platenses.Pantallas.elegir;
import static calles.platenses.Pantallas.escribir;
import static calles.platenses.Pantallas.mensaje;
import static calles.platenses.Pantallas.principal;
import static calles.platenses.Pantallas.siguiente;
import static calles.platenses.Pantallas.texto;
import static calles.platenses.Pantallas.tocar;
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

    private static CallesPlatenses cascoUrbano() throws Exception {
        Principal principal = principal();
        tocar(principal, R.string.txCascoUrbano);
        return siguiente(principal);
    }

    private static void averiguar(CallesPlatenses pantalla, String calle, String numero) {
        escribir(pantalla, R.id.edCalle, calle);
        escribir(pantalla, R.id.edNumero, numero);
        tocar(pantalla, R.string.txAveriguar);
    }

    @Test
    public void unaCalleMuestraSusDosTransversales() throws Exception {
        CallesPlatenses pantalla = cascoUrbano();
        averiguar(pantalla, "7", "1275");

        assertEquals("58", texto(pantalla, R.id.etEntre));
        assertEquals("59", texto(pantalla, R.id.etY));
        assertNull(aviso());
    }

    @Test
    public void unaAlturaPasadaDelLimiteAvisaYUnCampoVacioNoHaceNada() throws Exception {
        CallesPlatenses pantalla = cascoUrbano();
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
        CallesPlatenses pantalla = cascoUrbano();
        elegir(pantalla, R.id.spinner1, 1);
        averiguar(pantalla, "74", "1500");

        assertEquals("9", texto(pantalla, R.id.etEntre));
        assertEquals("10", texto(pantalla, R.id.etY));
        assertEquals(View.VISIBLE, pantalla.findViewById(R.id.etNombreDePlaza).getVisibility());
        assertEquals(pantalla.getString(R.string.ReferenciaDiagonalSetentayCuatro), texto(pantalla, R.id.etNombreDePlaza));

        averiguar(pantalla, "93", "50");
        assertEquals("25", texto(pantalla, R.id.etEntre));
        assertEquals("60", texto(pantalla, R.id.etY));
        assertEquals(pantalla.getString(R.string.ReferenciaPlazaBransen), texto(pantalla, R.id.etNombreDePlaza));
        assertNull(aviso());

        averiguar(pantalla, "75", "1200");
        assertEquals("No existe esa altura en la diagonal 75 porque el número debe ser menor o igual que  1100",
                mensaje(aviso()));
        assertEquals(View.INVISIBLE, pantalla.findViewById(R.id.etNombreDePlaza).getVisibility());
    }

    private static int imagen(android.app.Activity pantalla, int vista) {
        return shadowOf(((ImageView) pantalla.findViewById(vista)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void unEspacioVerdeMuestraSuMapaYLoAgrandaAlTocarlo() throws Exception {
        CallesPlatenses pantalla = cascoUrbano();
        elegir(pantalla, R.id.spinner1, 2);
        EspaciosVerdes espaciosVerdes = siguiente(pantalla);
        assertEquals(0, ((Spinner) pantalla.findViewById(R.id.spinner1)).getSelectedItemPosition());

        Spinner plazas = espaciosVerdes.findViewById(R.id.spPlaza);
        assertEquals(27, plazas.getCount());
        assertEquals(R.drawable.bosque, imagen(espaciosVerdes, R.id.iv_mapa));
        elegir(espaciosVerdes, R.id.spPlaza, 9);
        assertEquals(espaciosVerdes.getString(R.string.EvPlazaEspaña), plazas.getSelectedItem());
        assertEquals(R.drawable.plaza_espana, imagen(espaciosVerdes, R.id.iv_mapa));

        espaciosVerdes.findViewById(R.id.iv_mapa).performClick();
        Visualizador visualizador = siguiente(espaciosVerdes);
        assertEquals(R.drawable.plaza_espana, imagen(visualizador, R.id.ivImagenView));
        assertEquals(ImageView.ScaleType.MATRIX,
                ((ImageView) visualizador.findViewById(R.id.ivImagenView)).getScaleType());
    }

    @Test
    public void elCaminoDeCircunvalacionSeAbreEnElVisualizador() throws Exception {
        CallesPlatenses pantalla = cascoUrbano();
        elegir(pantalla, R.id.spinner1, 3);
        Circunvalaciones circunvalaciones = siguiente(pantalla);

        ((ViewGroup) circunvalaciones.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Visualizador visualizador = siguiente(circunvalaciones);
        assertEquals(R.drawable.circunvalacion, imagen(visualizador, R.id.ivImagenView));
    }
}
