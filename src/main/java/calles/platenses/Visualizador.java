/*
 * Shows one green-space map on its own screen with pinch zoom. It reads the image key that
 * EspaciosVerdes saves under "imagenElegida" in the shared preferences file and maps it to a
 * drawable through a chain of string comparisons. It then attaches a PhotoViewAttacher to the same
 * ImageView. The theme stored under "tema" is applied before the activity is created.
 */
package calles.platenses;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Visualizador extends AppCompatActivity {
    /**
     * Must equal the file name used by EspaciosVerdes and Principal, or both the theme and the
     * image key fall back to their defaults.
     */
    private static final String nombrePreferencia = "CallesPlatenses_Preferencias";
    private ImageView unaImagen;
    /**
     * Kept as a field so the zoom helper stays referenced for as long as the activity lives.
     */
    private PhotoViewAttacher unaZoomImagen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so the screen is built in the saved mode.
        SetearTema(LeerTemaSeleccionado());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_visualizador);


        // The image is set before the zoom helper is attached. Both look up the same view id, so
        // the attacher works on the view that already holds the drawable.
        CargarImagen();

        unaImagen = findViewById(R.id.ivImagenView);

        // Attaching wraps the ImageView so it can be pinched and panned; it needs the view, so it
        // comes after the lookup above.
        unaZoomImagen = new PhotoViewAttacher(unaImagen);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_calles_platenses, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btAtras:
                finish();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private String LeerTemaSeleccionado() {
        SharedPreferences leerTema = getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE);

        return leerTema.getString("tema",getString(R.string.tx_tema_Claro));
    }

    private void SetearTema(String vTema) {
        if (vTema.equals(getString(R.string.tx_tema_Oscuro))){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void CargarImagen() {
        // Reads the saved key and passes it straight to mostrarImagen; nothing is cached.
        mostrarImagen(LeerImagenSeleccionada());
    }

    private String LeerImagenSeleccionada() {
        SharedPreferences imagenSeleccionada = getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE);

        // The empty default means nothing has been saved yet. No branch of mostrarImagen matches
        // it, so the view keeps whatever the layout gives it.
        return imagenSeleccionada.getString("imagenElegida","");
    }

    /**
     * Keys must match the strings EspaciosVerdes saves exactly, spelling and ñ included; an
     * unknown key sets no image. All the compared literals are distinct, so at most one branch
     * matches even though every if runs. Example: "EvPlazaItalia" selects plaza_italia.
     */
    public void mostrarImagen(String cImagen){
        ImageView ivImagen = findViewById(R.id.ivImagenView);
        if (cImagen.equals("EvBosqueZonaUniversitaria")){
            ivImagen.setImageResource(R.drawable.bosque);
        }
        if (cImagen.equals("EvHipodromo")){
            ivImagen.setImageResource(R.drawable.hipodromo);
        }
        if (cImagen.equals("EvPlazaAlmiranteBrown")){
            ivImagen.setImageResource(R.drawable.plaza_almirante_brown);
        }
        if (cImagen.equals("EvPlazaAlsina")){
            ivImagen.setImageResource(R.drawable.plaza_alsina);
        }
        if (cImagen.equals("EvPlazaAzcuenaga")){
            ivImagen.setImageResource(R.drawable.plaza_azcuenaga);
        }
        if (cImagen.equals("EvPlazaBelgrano")){
            ivImagen.setImageResource(R.drawable.plaza_belgrano);
        }
        if (cImagen.equals("EvPlazaBransen")){
            ivImagen.setImageResource(R.drawable.plaza_bransen);
        }
        if (cImagen.equals("EvPlazaDardoRocha")){
            ivImagen.setImageResource(R.drawable.plaza_dardo_rocha);
        }
        if (cImagen.equals("EvPlazaDiecinueveDeNoviembre")){
            ivImagen.setImageResource(R.drawable.plaza_19_de_noviembre);
        }
        if (cImagen.equals("EvPlazaEspaña")){
            ivImagen.setImageResource(R.drawable.plaza_espana);
        }
        if (cImagen.equals("EvPlazaGuemes")){
            ivImagen.setImageResource(R.drawable.plaza_guemes);
        }
        if (cImagen.equals("EvPazaHipolitoIrigoyen")){
            ivImagen.setImageResource(R.drawable.plaza_hipolito_irigoyen);
        }
        if (cImagen.equals("EvPlazaItalia")){
            ivImagen.setImageResource(R.drawable.plaza_italia);
        }
        if (cImagen.equals("EvPlazaJuanJoseCastelli")){
            ivImagen.setImageResource(R.drawable.plaza_castelli);
        }
        if (cImagen.equals("EvPlazaJuanJosePaso")){
            ivImagen.setImageResource(R.drawable.plaza_paso);
        }
        if (cImagen.equals("EvParqueJuanVucetich")){
            ivImagen.setImageResource(R.drawable.plaza_j_vucetich);
        }
        if (cImagen.equals("EvPlazaManuelAlberti")){
            ivImagen.setImageResource(R.drawable.plaza_alberti);
        }
        if (cImagen.equals("EvPlazaMalvinasArgentinas")){
            ivImagen.setImageResource(R.drawable.plaza_malvinas_argentinas);
        }
        if (cImagen.equals("EvPlazaMaximopaz")){
            ivImagen.setImageResource(R.drawable.plaza_m_paz);
        }
        if (cImagen.equals("EvPlazaMatew")){
            ivImagen.setImageResource(R.drawable.plaza_matew);
        }
        if (cImagen.equals("EvPlazaMoreno")){
            ivImagen.setImageResource(R.drawable.plaza_moreno);
        }
        if (cImagen.equals("EvPlazaOlazabal")){
            ivImagen.setImageResource(R.drawable.plaza_olazabal);
        }
        if (cImagen.equals("EvPlazaRivadavia")){
            ivImagen.setImageResource(R.drawable.plaza_rivadavia);
        }
        if (cImagen.equals("EvParqueSaavedra")){
            ivImagen.setImageResource(R.drawable.parque_saabedra);
        }
        if (cImagen.equals("EvPlazaSanMartin")){
            ivImagen.setImageResource(R.drawable.plaza_san_martin);
        }
        if (cImagen.equals("EvPlazaSarmiento")){
            ivImagen.setImageResource(R.drawable.plaza_sarmiento);
        }
        if (cImagen.equals("EvParqueUriburu")){
            ivImagen.setImageResource(R.drawable.parque_uriburu);
        }




        // Also accepts the key iv_mapa_circunvalacion, which maps to the circunvalacion drawable.
        if (cImagen.equals("iv_mapa_circunvalacion")){
            ivImagen.setImageResource(R.drawable.circunvalacion);
        }

    }
}
