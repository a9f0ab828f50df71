/*
 * Activity that takes a street and house number for an outlying area, plus a zone picked in a
 * spinner, and shows the two cross streets that bound that address. A button click reads and
 * parses both fields and passes them through CalculoDeCallesTransversalesDeCalleForaneo to
 * CaculoDeCallesForaneo. That method uses the zone and the street and number ranges to choose one
 * calculation in CalculoDeCallesTransversales, or else a warning. Results go back into two text
 * fields, and warnings appear in a dialog. Shared preferences hold the theme and the last zone
 * index, and text watchers clear old results whenever the inputs change.
 */
package calles.platenses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class CallesForaneas extends AppCompatActivity {

    /**
     * Name of the preferences file used for both the "tema" and "zonaUsada" keys.
     */
    private static final String nombrePreferencia = "CallesPlatenses_Preferencias" ;
    /**
     * Last street and number parsed by the click handler, with an empty field stored as 0;
     * AnalizadorDeCalles reads them.
     */
    private int calleEscrita;
    private int numeroEscrito;
    /**
     * Text of the spinner item at the last calculation; it stays null until CaculoDeCallesForaneo
     * runs for the first time.
     */
    private String zonaSeleccionada ;
    /**
     * Spinner index that is persisted under "zonaUsada"; onCreate loads it and each later zone
     * change updates it.
     */
    private int ultimaZonaUsada = 0 ;
    /**
     * Lets the first spinner callback restore the saved zone instead of saving the current one.
     */
    private boolean isFirstTime = true ;
    /**
     * Set after the first click so the text watchers are attached only once, not again on every
     * click.
     */
    private boolean camposVigilados = false ;


    @Override
    public void onCreate(Bundle savesInstanceState) {

        // The night mode is set before super.onCreate and setContentView so the layout is built
        // with the chosen theme.
        SetearTema (LeerTemaSeleccionado()) ;
        super.onCreate(savesInstanceState);
        ultimaZonaUsada = LeerUltimaZonaUsada() ;
        setContentView(R.layout.activity_calles_foraneas);
        CargarZonas();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate (R.menu.activity_calles_platenses, menu) ;
        return true ;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the back item is handled here: it stores the current zone index and closes the
        // activity. Every other item goes to the superclass.
        if (item.getItemId() != R.id.btAtras)
            return super.onOptionsItemSelected(item) ;
        else {
            GuardarUltimaZonaUsada() ;
            finish() ;
            return true ;
        }
    }

    private String LeerTemaSeleccionado() {

        // Falls back to the light-theme string when no "tema" key exists yet.
        return getSharedPreferences(nombrePreferencia,Context.MODE_PRIVATE)
                .getString ("tema",getString(R.string.tx_tema_Claro)) ;
    }

    private void SetearTema (String tema) {

        // Only an exact match with the dark-theme string turns on night mode; any other stored
        // value gives day mode.
        if (tema.equals (getString (R.string.tx_tema_Oscuro)))
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES) ;
        else
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO) ;
    }

    /**
     * Clears the two output fields that show the cross streets.
     */
    private void BlanqueoDeCamposForaneos() {

        TextView etEntreForaneo ;
        TextView etYForaneo ;

        etEntreForaneo = findViewById (R.id.etEntreForaneo) ;
        etEntreForaneo.setText("") ;

        etYForaneo = findViewById(R.id.etYForaneo) ;
        etYForaneo.setText("") ;
    }

    /**
     * Clears the street and number input fields.
     */
    private void BlanqueoDeCamposDeEntradaForaneo () {

        TextView edCalleForanea ;
        TextView edNumeroForaneo ;

        edCalleForanea = findViewById(R.id.edCalleForanea) ;
        edCalleForanea.setText("") ;

        edNumeroForaneo = findViewById (R.id.edNumeroForaneo) ;
        edNumeroForaneo.setText("") ;
    }

    private void CargarZonas() {

        Spinner spClick ;

        spClick = findViewById(R.id.spZona) ;
        spClick.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull AdapterView<?> adapterView, View view, int i, long l) {

                // On the first callback the saved index is applied and nothing is written. If that
                // index differs from the current one, setSelection fires another callback, and the
                // else branch then saves it again.
                if (isFirstTime) {
                    BlanqueoDeCamposDeEntradaForaneo();
                    BlanqueoDeCamposForaneos();
                    int zonaUsada = LeerUltimaZonaUsada();
                    spClick.setSelection(zonaUsada);
                    isFirstTime = false ;
                } else {
                    // Any later zone change clears inputs and results, so values from another zone
                    // are not left on screen, then persists the new index.
                    BlanqueoDeCamposDeEntradaForaneo();
                    BlanqueoDeCamposForaneos();
                    spClick.setSelection(i);
                    ultimaZonaUsada = i;
                    GuardarUltimaZonaUsada();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns 0, the first spinner item, when nothing has been saved.
     */
    private int LeerUltimaZonaUsada() {

        return getSharedPreferences(nombrePreferencia,MODE_PRIVATE)
                .getInt ("zonaUsada",0) ;
    }

    private void GuardarUltimaZonaUsada() {

        SharedPreferences.Editor preferenciaGeneral =
                getSharedPreferences (nombrePreferencia,Context.MODE_PRIVATE).edit() ;
        preferenciaGeneral.putInt("zonaUsada",ultimaZonaUsada) ;
        // commit writes synchronously, so the index is on disk before finish() closes the
        // activity.
        preferenciaGeneral.commit() ;
    }

    /**
     * Takes the four-slot array built by the click handler: street and number as decimal strings
     * in slots 0 and 1. Fills slots 2 and 3 with the two cross streets and returns the same array.
     */
    private String[] CalculoDeCallesTransversalesDeCalleForaneo (String[] respuesta) {

        String[] informacionDeCalle = CaculoDeCallesForaneo(Integer.parseInt(respuesta[0]), Integer.parseInt(respuesta[1]));
        // A non-empty warning from the calculation is shown in a dialog, but the cross streets are
        // still copied into slots 2 and 3.
        if (informacionDeCalle [2] != "")
            MostrarAviso(getString(R.string.tituloAviso), informacionDeCalle [2],
                    getString(R.string.botonAceptar));
        respuesta[2] = informacionDeCalle [0];
        respuesta[3] = informacionDeCalle [1];
        return respuesta;
    }

    /**
     * Returns three strings: the two cross streets and a warning that is empty when there is none.
     * If no branch assigns the vector, both streets stay "0".
     */
    public String[] CaculoDeCallesForaneo (int calleForanea, int numeroForaneo) {

        String aviso = "" ;
        String [] salida = new String [3] ;

        Spinner spClick = findViewById(R.id.spZona) ;
        // Also saves the zone text in a field that AnalizadorDeCalles reads later, so that method
        // must run after this one.
        zonaSeleccionada = spClick.getSelectedItem().toString() ;

        // Starts as {0, 0}; a branch that only sets a warning leaves it that way.
        int [] vectorCallesTransversales = new int [2] ;

        // A number that is an exact multiple of 100 counts as the last number of the previous
        // hundred, for example 1900 becomes 1899. Later checks such as numeroForaneo <= 1500 see
        // the reduced value.
        if (numeroForaneo % 100 == 0)
            numeroForaneo-- ;

        if (calleForanea <= 99
                || (calleForanea >= 115 && calleForanea <= 121)
                || calleForanea >= 131
                || calleForanea >= 600 || calleForanea <= 659) {

            if (zonaSeleccionada.equals (getString (R.string.ZonaGambierElRetiroLosHornosOlmos))) {

                // Because && binds tighter than ||, street 31 needs a number up to 3800, while
                // streets 131 to 272 take any number. For example, street 31 with 4000 fails here
                // and also fails the next test, so it gets the change-zone warning.
                if ((calleForanea >= 131 && calleForanea <= 272) || calleForanea == 31 && numeroForaneo <= 3800) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleCietoTreintaYunoForaneaZonaSurOeste (numeroForaneo, calleForanea) ;

                } else if ((calleForanea >= 32 && calleForanea <= 99)
                        && (calleForanea != 48 && calleForanea != 51 && calleForanea != 53 && calleForanea != 56)
                        && (numeroForaneo >= 1801 && numeroForaneo <= 7150)
                        || calleForanea == 532) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleTreintaYdosForaneaZonaSurOeste(numeroForaneo, calleForanea);

                } else {

                    // Streets 48, 51, 53 and 56 get a "street does not exist in this zone"
                    // message; any other unmatched street is told to change zone.
                    if ((calleForanea != 48 && calleForanea != 51 && calleForanea != 53 &&
                            calleForanea != 56))
                        aviso = getString(R.string.aplicacionDiseñada) + getString(R.string.cambiodeZona);
                    else
                        aviso = getString(R.string.calleInexistenteParaLaZona);
                }
            }

            if (zonaSeleccionada.equals(getString(R.string.ZonaVElviraASanLorenzoVMontoroSicardiAeropuerto))) {

                // Streets 1 to 31 and 115 to 121 use this calculation only for numbers 1951 to
                // 6950.
                if (((calleForanea >= 1 && calleForanea <= 31) || (calleForanea >= 115 && calleForanea <= 121))
                        && (numeroForaneo >= 1951 && numeroForaneo <= 6950)) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaSurEste(numeroForaneo, calleForanea);

                } else if (calleForanea >= 73 && calleForanea <= 99 ||
                        (calleForanea >= 600 && calleForanea <= 672) && (numeroForaneo <= 2400)) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleSeteitayDosForaneaZonaSurEste(numeroForaneo, calleForanea);

                } else {

                    aviso = getString(R.string.aplicacionDiseñada) + getString(R.string.cambiodeZona);
                }
            }

            if (zonaSeleccionada.equals(getString(R.string.ZonaTolosaLaCumbreSCarlosMRomero))) {

                // With the <= 191 limit, the accepted streets are 1 to 31 and 115 to 191, all with
                // numbers up to 1500.
                if (((calleForanea >= 115 && calleForanea <= 130) ||
                        (calleForanea >= 1 && calleForanea <= 31) ||
                        (calleForanea >= 131)) && calleForanea <= 191 && numeroForaneo <= 1500) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaNoreste (numeroForaneo);

                } else if (((calleForanea >= 520 && calleForanea <= 532) ||
                        calleForanea == 32) && numeroForaneo <= 9600) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste (numeroForaneo, calleForanea);

                } else {

                    aviso = getString(R.string.aplicacionDiseñada) + getString(R.string.cambiodeZona);
                }
            }

            if (zonaSeleccionada.equals(getString(R.string.ZonaAbasto))) {

                // Streets 192 to 233 reuse the north-east calculation, with a wider number limit
                // of 4100.
                if (calleForanea > 191 && calleForanea <= 233 && numeroForaneo <= 4100) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaNoreste (numeroForaneo);

                } else if (
                        ((calleForanea >= 461 && calleForanea <= 532) ||
                                calleForanea == 32) && numeroForaneo >= 9650 && numeroForaneo <= 13800) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste(numeroForaneo, calleForanea);

                } else {

                    aviso = getString(R.string.aplicacionDiseñada) + getString(R.string.cambiodeZona);
                }
            }

            if (zonaSeleccionada.equals (getString(R.string.ZonaGonnetRingueletGorinaHernández))) {

                // Street 221 is excluded because of the strict < 221 comparison.
                if (((calleForanea >= 2 && calleForanea <= 31) ||
                        (calleForanea >= 131 && calleForanea < 221)) &&
                        (numeroForaneo >= 1200 && numeroForaneo <= 5599)) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales().
                            CalculoCallesTransversalesParalelasAcalleUnoForaneaGonnetGorina(numeroForaneo, calleForanea) ;

                } else if (calleForanea >= 476 && calleForanea <= 520 &&
                        numeroForaneo <= 6300) {

                    vectorCallesTransversales = new CalculoDeCallesTransversales()
                            .CalculoCallesTransversalesParalelasAcalleQuinientosOchoForaneaGonnetGorina(numeroForaneo, calleForanea) ;
                } else {
                    aviso = getString(R.string.aplicacionDiseñada) + getString(R.string.cambiodeZona) ;
                }
            }
        }

        salida [0] = Integer.toString(vectorCallesTransversales [0]) ;
        salida [1] = Integer.toString(vectorCallesTransversales [1]) ;
        salida [2] = aviso ;

        return salida ;
    }

    private void MostrarAviso (String titulo,String mensaje,String boton) {

        AlertDialog.Builder cuadro = new AlertDialog.Builder(CallesForaneas.this);
        cuadro.setTitle(titulo);
        cuadro.setMessage(mensaje);
        // A null listener means the button only dismisses the dialog.
        cuadro.setPositiveButton(boton, null);

        cuadro.show();
    }

    private void MostrarAvisoDeErrorDeCalculo () {

        Toast.makeText(this, getString(R.string.mensaje_de_posible_error), Toast.LENGTH_LONG).show();

    }

    /**
     * Flags results that may be wrong for some zone, street and number combinations. For example,
     * the Gonnet zone with street 483 and number 4200 returns true. It compares the number as
     * typed, before the multiple-of-100 reduction.
     */
    private boolean AnalizadorDeCalles () {

        if (zonaSeleccionada.equals (getString(R.string.ZonaGonnetRingueletGorinaHernández)) &&
                calleEscrita == 483 && numeroEscrito >= 4000) {
            return true ;
        } else if (zonaSeleccionada.equals(getString(R.string.ZonaGambierElRetiroLosHornosOlmos)) &&
                calleEscrita >= 131 && numeroEscrito >= 850) {

            return true ;
        } else
            return zonaSeleccionada.equals (getString(R.string.ZonaVElviraASanLorenzoVMontoroSicardiAeropuerto)) &&
                    calleEscrita >= 14 && numeroEscrito >= 3800 ;

    }

    public void BtAveriguarForaneaOnClick (View v) {

        EditText edCalleForanea ;
        EditText edNumeroForaneo ;

        edCalleForanea = findViewById(R.id.edCalleForanea) ;
        // The street watcher clears the results on all three callbacks, so any edit blanks the
        // previous answer.
        if (!camposVigilados) edCalleForanea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                BlanqueoDeCamposForaneos();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                BlanqueoDeCamposForaneos();
            }

            @Override
            public void afterTextChanged(Editable editable) {

                BlanqueoDeCamposForaneos();
            }
        });

        edNumeroForaneo = findViewById(R.id.edNumeroForaneo) ;
        if (!camposVigilados) edNumeroForaneo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                BlanqueoDeCamposForaneos();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                BlanqueoDeCamposForaneos();
            }
        });
        camposVigilados = true ;

        Vibrator vibrador = (Vibrator) getSystemService(VIBRATOR_SERVICE) ;
        // Vibrates for 100 ms as feedback for the click.
        vibrador.vibrate (100) ;

        String stringCalle = edCalleForanea.getText().toString() ;
        // An empty field is stored as 0 so AnalizadorDeCalles always has a value, but the
        // calculation runs only when both fields have text.
        calleEscrita = stringCalle.length() != 0 ? Integer.parseInt (stringCalle) : 0 ;

        String stringNumero = edNumeroForaneo.getText().toString() ;
        numeroEscrito = stringNumero.length() != 0 ? Integer.parseInt (stringNumero) : 0 ;

        if (stringCalle.length() != 0 && stringNumero.length() != 0) {

            // Slots 2 and 3 start as "0" and are overwritten with the two cross streets.
            String[] respuesta = CalculoDeCallesTransversalesDeCalleForaneo(new String[]{Integer.toString(calleEscrita), Integer.toString(numeroEscrito), Integer.toString(0), Integer.toString(0)});

            // A "0" in slot 2 comes from the {0, 0} default, so the output fields are written only
            // when a branch produced streets.
            if (!"0".equals(respuesta [2])) {

                TextView etEntreForaneo ;
                etEntreForaneo = findViewById (R.id.etEntreForaneo) ;
                etEntreForaneo.setText(respuesta[2]) ;

                TextView etYForaneo ;
                etYForaneo = findViewById(R.id.etYForaneo) ;
                etYForaneo.setText(respuesta[3]) ;
            }

            // The possible-error toast is shown only for a real result and only after the
            // calculation, which sets zonaSeleccionada.
            if (!"0".equals(respuesta [2]))
                if (AnalizadorDeCalles())
                    MostrarAvisoDeErrorDeCalculo() ;
        }
    }
}
