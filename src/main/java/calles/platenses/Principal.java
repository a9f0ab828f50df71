/*
 * Main menu screen. Two click handlers open the two street-browsing activities after a short
 * vibration. The options menu shows help, contact and version dialogs, opens AcercaDe, exits, or
 * changes the theme. The theme is a text value kept under "tema" in the shared preferences file:
 * CambiarTema saves the user's choice there and applies it at once, and onCreate reads it back
 * each time the activity is created. Exiting, from the menu or with the back key, shows a farewell
 * layout and finishes the activity one second later.
 */
package calles.platenses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Timer;
import java.util.TimerTask;

public class Principal extends AppCompatActivity {
    private static final String nombrePreferencia = "CallesPlatenses_Preferencias";
    /**
     * Holds the theme text chosen in the dialog. GuardarTemaSeleccionado writes whatever is here,
     * so this must be set before that call.
     */
    private String temaElegido;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, so the first layout already uses the saved mode.
        SetearTema(LeerTemaSeleccionado());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_principal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btAyuda:
                MostrarAviso(getString(R.string.tituloAyuda),
                        getString(R.string.mensajeAyuda), getString(R.string.botonAceptar));

                return true;
            case R.id.btContacto:
                MostrarAviso(getString(R.string.tituloContactame),
                        getString(R.string.mensajeContactame), getString(R.string.botonAceptar));

                return true;
            case R.id.btInfo:
                Intent cargarPaginaInt = new Intent
                        (Principal.this, AcercaDe.class);
                startActivity(cargarPaginaInt);

                return true;
            case R.id.btSalir:
                Salir();

                return true;
            case R.id.btTema:
                CambiarTema();

                return true;
            case R.id.btVersion:

                MostrarAviso(getString(R.string.tituloVersion),
                        getString(R.string.mensajeVersion), getString(R.string.botonAceptar));

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key calls Salir; repeats from holding the key have
        // a repeat count above zero and are ignored. Every key returns false, and the superclass
        // handler is never called.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            Salir();
        }
        return false;
    }

    private void MostrarAviso(String cTitulo, String cMensaje, String cTextoBoton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(cTitulo);
        builder.setMessage(cMensaje);
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton(cTextoBoton, null);
        builder.show();
    }

    private void AbrirCallesForaneas() {
        Intent intencion = new Intent(this, CallesForaneas.class);
        startActivity(intencion);
    }

    private void AbrirCascoUrbano() {
        Intent intencion = new Intent(this, CallesPlatenses.class);
        startActivity(intencion);
    }

    private void CambiarTema() {
        // One-element array, because the anonymous listeners can only capture effectively final
        // locals yet need to record the pick.
        final String[] temaSeleccionado = new String [1];

        final String[] items = {
                getString(R.string.tx_tema_Oscuro),
                getString(R.string.tx_tema_Claro),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.txTituloCambiarTema);
        // -1 starts with no item checked, so accepting without choosing leaves the slot null and
        // changes nothing.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface diaTema, int which) {
                temaSeleccionado[0] = items[which];
            }
        });
        builder.setPositiveButton(R.string.botonAceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface diaTema, int wich) {
                if(temaSeleccionado[0] != null){
                    // The two checks cover both items. In each, the preference is saved before the
                    // mode is applied to this activity.
                    if (temaSeleccionado[0].equals(getString(R.string.tx_tema_Oscuro))){
                        temaElegido = getString(R.string.tx_tema_Oscuro);
                        GuardarTemaSeleccionado();
                        SetearTema(temaElegido);

                    }
                    if (temaSeleccionado[0].equals(getString(R.string.tx_tema_Claro))){
                        temaElegido = getString(R.string.tx_tema_Claro);
                        GuardarTemaSeleccionado();
                        SetearTema(temaElegido);
                    }
                }
            }
        });
        // Cancel only dismisses the dialog; the saved theme stays as it was.
        builder.setNegativeButton(R.string.botonCancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface diaTema, int wich) {
            }
        });
        builder.show();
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


    private void GuardarTemaSeleccionado() {
        SharedPreferences prefTheme = getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE);

        SharedPreferences.Editor editorTheme = prefTheme.edit();

        editorTheme.putString("tema", temaElegido);
        editorTheme.commit();
    }


    private void Salir() {
        // Shows the farewell layout, then a Timer finishes the activity after 1000 ms. The task
        // runs on the Timer's own thread, and cancelling the timer inside the task ends that
        // thread after this single run.
        setContentView(R.layout.activity_hasta_luego);
        Timer delayToClose = new Timer();

        delayToClose.schedule(new TimerTask(){
            @Override
            public void run(){
                finish();
                delayToClose.cancel();
            }
        },1000);
    }

    public void BtCascoUrbanoOnClick(View btCascoUrbanoVie) {
        Vibrator vibradorCascoUrbano = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
        // A 100 ms vibration gives touch feedback before the other activity opens.
        vibradorCascoUrbano.vibrate(100);
        AbrirCascoUrbano();

    }

    public void BtFueraDeCascoUrbanoOnClick(View btFueraDeCascoUrbanoVie) {
        // Same 100 ms feedback as the other button, then opens the other street list.
        Vibrator vibradorCallesForaneas = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
        vibradorCallesForaneas.vibrate(100);
        AbrirCallesForaneas();

    }
}
