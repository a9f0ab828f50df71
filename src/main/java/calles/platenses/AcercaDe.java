/*
 * Shows the about screen in the day or night theme stored in the app's private preferences, and
 * closes it on any touch.
 */
package calles.platenses;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class AcercaDe extends AppCompatActivity {

    private static final String nombrePreferencia = "CallesPlatenses_Preferencias";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the layout is built in
        // the chosen night mode.
        SetearTema(LeerTemaSeleccionado());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acerca_de);
    }

    //Método para cerrar esta activity con cualquier toque de la pantalla.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.finish();
        // Returning true marks the touch as consumed.
        return true;
    }

    private String LeerTemaSeleccionado() {
        SharedPreferences setting = getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE);
        // Falls back to the light theme text when no "tema" value is stored.
        return setting.getString("tema", getString(R.string.tx_tema_Claro));
    }

    private void SetearTema(String temaSeleccionado) {
        // Any value other than the dark theme text, including the light default, turns night mode
        // off.
        if (temaSeleccionado.equals(getString(R.string.tx_tema_Oscuro))) {
            getDelegate().setLocalNightMode(MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(MODE_NIGHT_NO);
        }
    }
}//Fin de la clase AcercaDe
