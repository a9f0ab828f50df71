/*
 * Shows the ring-road screen with the same stored light or dark theme and back-menu handling as
 * the main screen. Tapping the map view stores the image name under the shared preference key
 * imagenElegida and then opens Visualizador.
 */
package calles.platenses;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class Circunvalaciones extends AppCompatActivity {

    /**
     * Same preference file as CallesPlatenses, so the theme chosen there also applies here.
     */
    private static final String nombrePreferencia="CallesPlatenses_Preferencias";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so the layout is inflated in the chosen mode.
        SetearTema(LeerTemaSeleccionado());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circunvalaciones);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_calles_platenses, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

            case R.id.btAtras:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private String LeerTemaSeleccionado() {
        SharedPreferences sp=getSharedPreferences(nombrePreferencia,MODE_PRIVATE);

        return sp.getString("tema",getString(R.string.tx_tema_Claro));
    }

    private void SetearTema(String valor) {
        if(valor.equals(getString(R.string.tx_tema_Oscuro))){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    public void VistaDeCincunvalacionClick(View view){

        // The order matters: the image name is saved before Visualizador starts. commit writes
        // synchronously, so the value is already stored when startActivity runs.
        GuardarImagenElegida();

        AbrirEspaciosVerdesVista();
    }


    private void AbrirEspaciosVerdesVista(){
        Intent intencion=new Intent(this,Visualizador.class);
        startActivity(intencion);
    }


    private void GuardarImagenElegida(){
        SharedPreferences sp=getSharedPreferences(nombrePreferencia,MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("imagenElegida","iv_mapa_circunvalacion");
        editor.commit();
    }

}
