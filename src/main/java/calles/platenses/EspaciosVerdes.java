/*
 * Lets the user pick a green space from a spinner, shows its map image on the same screen, and
 * hands the choice to Visualizador for a full view. The spinner listener turns the shown item text
 * into a drawable and a plain key string kept in imagenSeleccionada. The image click handler saves
 * that key to the shared preferences file and then starts Visualizador, which reads the same key
 * back. The theme text stored under "tema" in that file is read and applied before the layout is
 * built.
 */
package calles.platenses;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class EspaciosVerdes extends AppCompatActivity {
    /**
     * Name of the preferences file that Principal and Visualizador also open; all three must use
     * the same name for the "tema" and "imagenElegida" keys to be found.
     */
    private static final String nombrePreferencia = "CallesPlatenses_Preferencias";
    /**
     * Key of the image being shown. It starts as the first entry, so saving before any selection
     * still yields a key Visualizador recognizes. Every value must match a string that
     * Visualizador.mostrarImagen compares against.
     */
    private String imagenSeleccionada = "EvBosqueZonaUniversitaria";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Night mode is set on the delegate before super.onCreate, so the activity is created with
        // the chosen theme instead of switching after its views exist.
        SetearTema(LeerTemaSeleccionado());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_espacios_verdes);

        // The listener is attached after setContentView, because findViewById only returns the
        // spinner once the layout has been inflated.
        BuscarPlaza();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_calles_platenses, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back item is handled here and reported as consumed; every other item goes to the
            // superclass.
            case R.id.btAtras:
                finish();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private String LeerTemaSeleccionado() {
        SharedPreferences leerTema = getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE);

        // Falls back to the light theme text when nothing is saved, so a first launch is light.
        // The stored value is the resource's display text, so a saved choice only matches while
        // that text stays the same.
        return leerTema.getString("tema",getString(R.string.tx_tema_Claro));
    }

    private void SetearTema(String vTema) {
        // Any value other than the dark text, including one that is unknown, gives day mode.
        if (vTema.equals(getString(R.string.tx_tema_Oscuro))){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void BuscarPlaza() {
        final Spinner spClick = findViewById(R.id.spPlaza);

        spClick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Compares the visible item text with string resources, so spinner entries must
                // use exactly these texts. An entry with no match leaves both the image and the
                // key unchanged.
                String plazaElegida = spClick.getSelectedItem().toString();

                // The map view is looked up again on each selection; it is the same view every
                // time.
                ImageView imagenElegida = findViewById(R.id.iv_mapa);

                // Each check is a separate if, not else-if, so all of them run on every selection.
                // If two resources had the same text, the later branch would decide. Example: the
                // item whose text equals R.string.EvHipodromo sets the key "EvHipodromo" and the
                // hipodromo drawable.
                if (plazaElegida.equals(getString(R.string.EvBosqueZonaUniversitaria))){
                    imagenSeleccionada = "EvBosqueZonaUniversitaria";
                    imagenElegida.setImageResource(R.drawable.bosque);
                }
                if (plazaElegida.equals(getString(R.string.EvHipodromo))){
                    imagenSeleccionada = "EvHipodromo";
                    imagenElegida.setImageResource(R.drawable.hipodromo);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaAlmiranteBrown))){
                    imagenSeleccionada = "EvPlazaAlmiranteBrown";
                    imagenElegida.setImageResource(R.drawable.plaza_almirante_brown);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaAlsina))){
                    imagenSeleccionada = "EvPlazaAlsina";
                    imagenElegida.setImageResource(R.drawable.plaza_alsina);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaAzcuenaga))){
                    imagenSeleccionada = "EvPlazaAzcuenaga";
                    imagenElegida.setImageResource(R.drawable.plaza_azcuenaga);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaBelgrano))){
                    imagenSeleccionada = "EvPlazaBelgrano";
                    imagenElegida.setImageResource(R.drawable.plaza_belgrano);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaBransen))){
                    imagenSeleccionada = "EvPlazaBransen";
                    imagenElegida.setImageResource(R.drawable.plaza_bransen);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaDardoRocha))){
                    imagenSeleccionada = "EvPlazaDardoRocha";
                    imagenElegida.setImageResource(R.drawable.plaza_dardo_rocha);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaDiecinueveDeNoviembre))){
                    imagenSeleccionada = "EvPlazaDiecinueveDeNoviembre";
                    imagenElegida.setImageResource(R.drawable.plaza_19_de_noviembre);
                }
                // This key contains ñ; Visualizador compares against the same literal, so both
                // sides must keep it.
                if (plazaElegida.equals(getString(R.string.EvPlazaEspaña))){
                    imagenSeleccionada = "EvPlazaEspaña";
                    imagenElegida.setImageResource(R.drawable.plaza_espana);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaGuemes))){
                    imagenSeleccionada = "EvPlazaGuemes";
                    imagenElegida.setImageResource(R.drawable.plaza_guemes);
                }
                // The key is spelled EvPazaHipolitoIrigoyen, and Visualizador checks that exact
                // spelling.
                if (plazaElegida.equals(getString(R.string.EvPazaHipolitoIrigoyen))){
                    imagenSeleccionada = "EvPazaHipolitoIrigoyen";
                    imagenElegida.setImageResource(R.drawable.plaza_hipolito_irigoyen);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaItalia))){
                    imagenSeleccionada = "EvPlazaItalia";
                    imagenElegida.setImageResource(R.drawable.plaza_italia);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaJuanJoseCastelli))){
                    imagenSeleccionada = "EvPlazaJuanJoseCastelli";
                    imagenElegida.setImageResource(R.drawable.plaza_castelli);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaJuanJosePaso))){
                    imagenSeleccionada = "EvPlazaJuanJosePaso";
                    imagenElegida.setImageResource(R.drawable.plaza_paso);
                }
                if (plazaElegida.equals(getString(R.string.EvParqueJuanVucetich))){
                    imagenSeleccionada = "EvParqueJuanVucetich";
                    imagenElegida.setImageResource(R.drawable.plaza_j_vucetich);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaManuelAlberti))){
                    imagenSeleccionada = "EvPlazaManuelAlberti";
                    imagenElegida.setImageResource(R.drawable.plaza_alberti);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaMalvinasArgentinas))){
                    imagenSeleccionada = "EvPlazaMalvinasArgentinas";
                    imagenElegida.setImageResource(R.drawable.plaza_malvinas_argentinas);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaMaximopaz))){
                    imagenSeleccionada = "EvPlazaMaximopaz";
                    imagenElegida.setImageResource(R.drawable.plaza_m_paz);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaMatew))){
                    imagenSeleccionada = "EvPlazaMatew";
                    imagenElegida.setImageResource(R.drawable.plaza_matew);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaMoreno))){
                    imagenSeleccionada = "EvPlazaMoreno";
                    imagenElegida.setImageResource(R.drawable.plaza_moreno);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaOlazabal))){
                    imagenSeleccionada = "EvPlazaOlazabal";
                    imagenElegida.setImageResource(R.drawable.plaza_olazabal);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaRivadavia))){
                    imagenSeleccionada = "EvPlazaRivadavia";
                    imagenElegida.setImageResource(R.drawable.plaza_rivadavia);
                }
                if (plazaElegida.equals(getString(R.string.EvParqueSaavedra))){
                    imagenSeleccionada = "EvParqueSaavedra";
                    imagenElegida.setImageResource(R.drawable.parque_saabedra);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaSanMartin))){
                    imagenSeleccionada = "EvPlazaSanMartin";
                    imagenElegida.setImageResource(R.drawable.plaza_san_martin);
                }
                if (plazaElegida.equals(getString(R.string.EvPlazaSarmiento))){
                    imagenSeleccionada = "EvPlazaSarmiento";
                    imagenElegida.setImageResource(R.drawable.plaza_sarmiento);
                }
                if (plazaElegida.equals(getString(R.string.EvParqueUriburu))){
                    imagenSeleccionada = "EvParqueUriburu";
                    imagenElegida.setImageResource(R.drawable.parque_uriburu);
                }
            }

            // Nothing is reset when the selection goes away, so the last key and image stay in
            // place.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        });
    }

    /**
     * Takes a View so it can act as a click handler; the view itself is not used. Saving comes
     * first, so Visualizador finds the new key when it starts.
     */
    public void VistaDeImaagenClick(View vista) {
        GuardarImagenElegida();
        AbrirEspaciosVerdesVista();

    }

    private void AbrirEspaciosVerdesVista() {
        // Explicit intent with no extras: the chosen image reaches Visualizador only through the
        // preferences file.
        Intent cargarPaginaInt = new Intent
                (EspaciosVerdes.this, Visualizador.class);
        startActivity(cargarPaginaInt);
    }

    private void GuardarImagenElegida() {

        SharedPreferences imagenElegida = getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE);

        SharedPreferences.Editor editImagenElegida = imagenElegida.edit();

        editImagenElegida.putString("imagenElegida", imagenSeleccionada);
        // commit stores the key synchronously on this thread, before the next activity is started.
        editImagenElegida.commit();
    }
}
