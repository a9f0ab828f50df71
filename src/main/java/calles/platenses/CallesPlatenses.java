/*
 * Reads a street or diagonal number and a door number from two text fields, works out the pair of
 * cross streets that bound that door number, and shows them in two text views. The button handler
 * parses the fields, then uses the spinner choice to pick the street path or the diagonal path.
 * Each path checks ranges, hands the grid arithmetic to CalculoDeCallesTransversales, and gets
 * back three strings: left street, right street and warning text. A non-empty warning is shown in
 * a dialog. The spinner also opens the green-spaces and ring-road screens, and the stored theme is
 * applied before the layout is built.
 */
package calles.platenses;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class CallesPlatenses extends AppCompatActivity {

    /**
     * Preference file that holds the "tema" key read below; Circunvalaciones opens the same name,
     * so both screens share one theme setting.
     */
    private static final String nombrePreferencia = "CallesPlatenses_Preferencias";
    /**
     * Set after the first click attaches the text watchers, so later clicks do not add another
     * pair of watchers to the same fields.
     */
    private boolean camposVigilados=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Night mode is set on the delegate before super.onCreate and setContentView, so the
        // layout is inflated with the chosen light or dark theme.
        SetearTema(LeerTemaSeleccionado());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calles_platenses);

        CargarOpciones();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both screens inflate this same menu resource; its btAtras item is handled below.
        getMenuInflater().inflate(R.menu.activity_calles_platenses, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

            case R.id.btAtras:
                // btAtras closes this activity, which returns the user to the screen below it in
                // the back stack.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    private String LeerTemaSeleccionado() {
        SharedPreferences sp=getSharedPreferences(nombrePreferencia,MODE_PRIVATE);

        // Falls back to the light theme string when no theme has been stored yet.
        return sp.getString("tema",getString(R.string.tx_tema_Claro));
    }

    private void SetearTema(String valor) {
        // Any stored value other than the dark theme string, including an unknown one, selects day
        // mode.
        if(valor.equals(getString(R.string.tx_tema_Oscuro))){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    //CALCULOS DE CALLES TRANSVERSALES (Parte 1)
    private String[] CalculoDeCallesTransversalesDeCalle(String[] datos) {

        int calle,numero;//Es para pasar los datos ingresados por el usuario
                         //a la función CaculoDeCalleCascoUrbano(calle,numero)

        String[] interseccion;//Aca se almacenan los nombres de las calles transversales vecinas
                              //[0]=Calle transversal izquierda
                              //[1]=Calle transversal derecha
                              //[2]=La advertencia cuando falta algún dato
        calle=Integer.parseInt(datos[0]);
        // datos[0] and datos[1] were written with Integer.toString from ints already parsed in
        // BtAveriguarOnClick, so these parses get plain digit strings.
        numero=Integer.parseInt(datos[1]);

        interseccion=CaculoDeCalleCascoUrbano(calle,numero);

        // Any non-empty warning is shown in a one-button dialog, and the cross streets are still
        // copied below whatever they hold.
        if(interseccion[2]!=""){
            MostrarAviso(getString(R.string.TituloAiviso),interseccion[2],getString(R.string.botonAceptar));
        }

        // The caller's array is filled in place: slots 2 and 3 get the left and right cross
        // streets, and the same array is returned.
        datos[2]=interseccion[0];
        datos[3]=interseccion[1];

        return datos;

    }

    //Calculo de calles transversales del casco urbano
    public String[] CaculoDeCalleCascoUrbano(int calle,int numero){

        String[] callesInterseccion = new String[3];//Guarda los datos calculados de calles
                                                    //[0]=Calle transversal izquierda
                                                    //[1]=Calle transversal derecha
                                                    //[2]=Texto Que va a decir si funcionó bien o fallo
        String zonaNoUrbanizada;//Guarda los mensajes de Advertencia
        int[] interseccion=new int[2];//Contiene las calles transversales a la calle[calle] donde se ingresó el numero
                                             //[0]=calle transversal izquierda
                                             //[1]=calle transversal derecha

        if((calle>=1 && calle<=72)||(calle>=115 && calle<=121)){
            // Example: 1200 is handled as 1199, so it falls in the same hundred as 1101 to 1199
            // and not with 1201 upward.
            if(numero%100==0){//Los numeros multiplos de 100 son los nuemros de mas alejados de la
                numero=numero-1;        //transversal a la que se refieren
            }
            // For streets 1 to 31 and 115 to 121 the checks run in order: the unbuilt ranges of
            // 115 to 121, then the hippodrome gap, then the 1950 limit. Only a number that passes
            // all three is calculated.
            if((calle>=1&&calle<=31)||(calle>=115&&calle<=121) ){
                // Example: street 118 with number 1000 is inside 750 to 1450 and gets the
                // unbuilt-zone message. For 115 the lower bound is exclusive, so 750 itself moves
                // on to the next checks.
                if((calle==115&&numero>750&&numero<=1350)||(calle==116&&numero>=750&&numero<=1350)||
                        (calle==117&&numero>=750&&numero<=1400)||(calle==118&&numero>=750&&numero<=1450)||
                        (calle==119&&numero>=750&&numero<=1500)||(calle==120&&numero>=750&&numero<=1550)||
                        (calle==121&&numero>=750&&numero<=1550)) {
                    zonaNoUrbanizada = getString(R.string.zonaNoUrbanizada);
                }
                else{
                    // Only streets 117 to 121 reach this, because of calle>116. Since 750 and
                    // above was caught just before, this leaves 451 to 749; for example, street
                    // 119 with 600 gets the hippodrome message.
                    if(calle>116&&numero>450&&numero<800){
                        zonaNoUrbanizada = getString(R.string.zonaNoUrbanizada) + getString(R.string.EvHipodromo);
                    }
                    else{
                        // Example: street 7 with 2000 becomes 1999 above, which is over 1950, so
                        // the message shows the 1950 limit.
                        if(numero>1950){
                            zonaNoUrbanizada =getString(R.string.numeroInexistenteCalle)+" "+calle+getString(R.string.numeroDebeSerMenor)+"1950";
                        }
                        else{
                            CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                            interseccion=callesTransversales.CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(numero,calle);
                            zonaNoUrbanizada="";
                        }
                    }
                }
            }
            else{
                // Streets 32 to 72 start with no warning. The next block may replace it, and when
                // that block calculates, this empty string is what gets returned.
                zonaNoUrbanizada="";
            }

            // Checks run in order: forest gap for 48 to 63, hippodrome gap for 42 to 46, the lower
            // limit for 52, then the 1800 upper limit. Example: street 55 with 250 gets the forest
            // message, and street 44 with 150 gets the hippodrome message.
            if(calle>=32 && calle<=72){
                if((calle>47&&calle<60&&numero<300)||(calle==60&&numero<=200)||(calle==61&&numero<=150)||
                        (calle==62&&numero<=100)||(calle==63&&numero<=50)){
                    zonaNoUrbanizada=getString(R.string.zonaNoUrbanizada) + getString(R.string.EvBosque);
                }
                else{
                    if(calle>41&&calle<47&&numero<200){
                        zonaNoUrbanizada=getString(R.string.zonaNoUrbanizada) + getString(R.string.EvHipodromo);
                    }
                    else{
                        // Example: street 52 with 1600 was reduced to 1599, so it gets the message
                        // that the number must be above 1600; 1601 to 1800 are calculated.
                        if (calle==52&&numero<1601){
                            zonaNoUrbanizada=getString(R.string.numeroInexistenteCalle) + " 52 " + getString(R.string.numeroDebeSerMayor) + "1600";
                        }

                        else {
                            // 1800 itself passes because a multiple of 100 was already reduced to
                            // 1799; for example, street 40 with 1801 gets the 1800 message.
                            if(numero<=1800){

                                CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                                interseccion=callesTransversales.CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano(numero,calle);
                            }
                            else{
                                zonaNoUrbanizada=getString(R.string.numeroInexistenteCalle) + " "+calle+getString(R.string.numeroDebeSerMenor)+"1800";
                            }
                        }
                    }
                }
            }
        }
        else{
            // Any street outside both ranges gets only this message, with both cross streets left
            // blank.
            zonaNoUrbanizada=getString(R.string.aplicacionDiseñada);
        }

        // With no calculation the pair is still 0,0 and becomes "0" and "0" here, which is cleared
        // below.
        callesInterseccion[0]=Integer.toString(interseccion[0]);
        callesInterseccion[1]=Integer.toString(interseccion[1]);
        callesInterseccion[2]=zonaNoUrbanizada;

        // Street 32 has an extra cross street, 115 Bis. Numbers 225 to 250 show it on the left and
        // 251 to 275 on the right, replacing the calculated value on that side.
        if(calle==32&&numero>224&&numero<251){
            callesInterseccion[0]="115 Bis";
        }
        if(calle==32&&numero>250&&numero<276){
            callesInterseccion[1]="115 Bis";
        }
        // Only the left value is tested; a 0 there blanks both sides, and that is how a warning
        // case reaches the screen as two empty fields.
        if("0".equals(callesInterseccion[0])){
            callesInterseccion[0]="";
            callesInterseccion[1]="";
        }

        return callesInterseccion;
    }


    //CALCULOS DE DIAGONALES TRANSVERSALES (Parte 2)
    private String[] CalculoDeCallesTransversalesDeDiagonal(String[] datos) {


        int diagonal,numero;//Es para pasar los datos ingresados por el usuario
                            //mas a la función CaculoDeDiagonalTransversalCascoUrbano(diagonal,numero)

        String [] interseccion;//Aca se almacenan los nombres de las calles transversales vecinas
                               //[0]=Calle transversal izquierda
                               //[1]=Calle transversal derecha
                               //[2]=La advertencia cuando falta algún dato

        diagonal=Integer.parseInt(datos[0]);
        numero=Integer.parseInt(datos[1]);

        // Unlike the street path, the reference text for the plaza or diagonal is shown only when
        // no warning came back.
        interseccion=CaculoDeDiagonalTransversalCascoUrbano(diagonal,numero);
        if(interseccion[2]!=""){
            MostrarAviso(getString(R.string.TituloAiviso),interseccion[2],getString(R.string.botonAceptar));
        }
        else {
            MostrarReferencia(diagonal);
        }

        // Same in-place filling as the street path: slots 2 and 3 receive the cross streets and
        // the caller's array is returned.
        datos[2]=interseccion[0];
        datos[3]=interseccion[1];

        return datos;

    }


    //Calculo de Diagonales transversales del casco urbano
    public String[] CaculoDeDiagonalTransversalCascoUrbano(int diagonal,int numero){

        String[] diagonalesInterseccion = new String[3];//Guarda los datos calculados de Diagnoales
                                                        //[0]=Calle transversal izquierda
                                                        //[1]=Calle transversal derecha
                                                        //[2]=Texto Que va a decir si funcionó bien o fallo

        String zonaNoUrbanizada;

        int[] interseccion=new int[2];//Contiene las calles transversales a la Diagonal[diagonal] donde se ingresó el numero
                                             //[0]=calle transversal izquierda
                                             //[1]=calle transversal derecha

        if((diagonal>=73&&diagonal<=80)||(diagonal>=93&&diagonal<=96)||(diagonal>=105&&diagonal<=114)) {
            if(numero%100==0){
                numero=numero-1;
            }

            // 73 and 74 accept numbers up to 3699, a longer range than the 1100 limit of 75 to 80.
            if(diagonal==73||diagonal==74){
                //CALCULO DIAGONALES 73 Y 74
                if(numero>3699){
                    zonaNoUrbanizada=getString(R.string.numeroInexistenteDiagonal)+" "+diagonal+getString(R.string.numeroDebeSerMenor)+" 3699";

                }
                else{
                    CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                    interseccion=callesTransversales.CalculoCallesTransversalesDeDiagonalConjuntoUnoCascoUrbano(numero,diagonal);
                    MostrarReferenciaCascoUrbano(diagonal);
                    zonaNoUrbanizada="";

                }
            }
            else{
                // Every other diagonal in range starts with no warning; each block below sets a
                // message only when the number is over its limit.
                zonaNoUrbanizada="";
            }


            // 79 and 80 use the same calculation set as 73 and 74, which also receives the
            // diagonal number. Example: 1100 passes as 1099, while 1101 gets the 1100 message.
            if(diagonal==79||diagonal==80){
                //CALCULO DIAGONALES 79 Y 80
                if(numero<=1100){

                    CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                    interseccion=callesTransversales.CalculoCallesTransversalesDeDiagonalConjuntoUnoCascoUrbano(numero,diagonal);
                    MostrarReferenciaCascoUrbano(diagonal);
                }
                else{
                    zonaNoUrbanizada=getString(R.string.numeroInexistenteDiagonal)+" "+diagonal+getString(R.string.numeroDebeSerMenor)+" 1100";
                }
            }


            // 75 and 76 use calculation set two, which takes only the number, so both diagonals
            // get the same cross streets for the same number.
            if(diagonal==75||diagonal==76){
                //CALCULO DIAGONALES DEL 75 A 76
                if(numero<=1100){

                    CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                    interseccion=callesTransversales.CalculoCallesTransversalesDeDiagonalConjuntoDosCascoUrbano(numero);
                    MostrarReferenciaCascoUrbano(diagonal);
                }
                else{
                    zonaNoUrbanizada=getString(R.string.numeroInexistenteDiagonal)+" "+diagonal+getString(R.string.numeroDebeSerMenor)+" 1100";
                }
            }


            // 77 and 78 share calculation set three in the same way, also passing only the number.
            if(diagonal==77||diagonal==78){
                //CALCULO DIAGONALES DEL 77 A 78
                if(numero<=1100){

                    CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                    interseccion=callesTransversales.CalculoCallesTransversalesDeDiagonalConjuntoTresCascoUrbano(numero);
                    MostrarReferenciaCascoUrbano(diagonal);
                }
                else{
                    zonaNoUrbanizada=getString(R.string.numeroInexistenteDiagonal)+" "+diagonal+getString(R.string.numeroDebeSerMenor)+" 1100";
                }
            }


            // A plaza crossing depends only on the diagonal code. The number is checked only
            // against the 100 limit, and 100 itself was already reduced to 99.
            if((diagonal>=93&&diagonal<=96)||(diagonal>=105&&diagonal<=114)){
                //CALCULO ENTRE PLAZAS
                if(numero<=100){

                    CalculoDeCallesTransversales callesTransversales=new CalculoDeCallesTransversales();
                    interseccion=callesTransversales.CalculoCallesQueCruzanUnaPlazaCascoUrbano(diagonal);

                    MostrarReferenciaCascoUrbano(diagonal);
                }
                else{
                    zonaNoUrbanizada=getString(R.string.numeroInexistenteDiagonal)+" "+diagonal+getString(R.string.numeroDebeSerMenor)+" 100";
                }
            }




        }
        else{
            zonaNoUrbanizada=getString(R.string.DisenadaParaLasDiagonales);
        }

        diagonalesInterseccion[0]=Integer.toString(interseccion[0]);
        diagonalesInterseccion[1]=Integer.toString(interseccion[1]);
        diagonalesInterseccion[2]=zonaNoUrbanizada;

        // Same blanking as the street path: a 0 on the left clears both sides, so warning cases
        // show empty results.
        if("0".equals(diagonalesInterseccion[0])){
            diagonalesInterseccion[0]="";
            diagonalesInterseccion[1]="";
        }

        return diagonalesInterseccion;

    }


    /**
     * The ifs test separate values, so at most one reference is chosen. Paired plaza codes share
     * one plaza text, while 73 to 80, 113 and 114 each have their own; any other number returns an
     * empty string.
     */
    public String MostrarReferenciaCascoUrbano(int diagonal){
        String referencia="";

        if(diagonal==93||diagonal==94){
            referencia =getString(R.string.ReferenciaPlazaBransen);
        }

        if(diagonal==95||diagonal==96){
            referencia =getString(R.string.ReferenciaPlazaDiecinueveDeNoviembre);
        }
        if(diagonal==105||diagonal==106){
            referencia =getString(R.string.ReferenciaPlazaGuemes);
        }
        if(diagonal==107||diagonal==108){
            referencia =getString(R.string.ReferenciaPlazaOlazabal);
        }

        if(diagonal==109||diagonal==110){
            referencia =getString(R.string.ReferenciaPlazaSarmiento);
        }

        if(diagonal==111||diagonal==112){
            referencia =getString(R.string.ReferenciaPlazaEsapna);
        }

        if(diagonal==113){
            referencia =getString(R.string.ReferenciaDiagonalCientoTrece);
        }

        if(diagonal==114){
            referencia =getString(R.string.ReferenciaDiagonalCientoCatorce);
        }

        if(diagonal==73){
            referencia =getString(R.string.ReferenciaDiagonalSetentayTres);
        }

        if(diagonal==74){
            referencia =getString(R.string.ReferenciaDiagonalSetentayCuatro);
        }

        if(diagonal==75){
            referencia =getString(R.string.ReferenciaDiagonalSetentayCinco);
        }

        if(diagonal==76){
            referencia =getString(R.string.ReferenciaDiagonalSetentaySeis);
        }

        if(diagonal==77){
            referencia =getString(R.string.ReferenciaDiagonalSetentaySiete);
        }

        if(diagonal==78){
            referencia =getString(R.string.ReferenciaDiagonalSetentayOcho);
        }

        if(diagonal==79){
            referencia =getString(R.string.ReferenciaDiagonalSetentayNueve);
        }

        if(diagonal==80){
            referencia =getString(R.string.ReferenciaDiagonalOchenta);
        }

        return referencia;
    }


    /**
     * The single button has no listener, so pressing it only dismisses the dialog.
     */
    private void MostrarAviso(String titulo,String mensaje,String boton){

        AlertDialog.Builder advertencia=new AlertDialog.Builder(this);
        advertencia.setTitle(titulo);
        advertencia.setMessage(mensaje);
        advertencia.setPositiveButton(boton,null);
        advertencia.show();

    }


    private void CargarOpciones(){

        final Spinner spClick=findViewById(R.id.spinner1);
                // Any spinner change clears both input fields and the result views. The
                // green-spaces and ring-road items open their screens and then select the first
                // item again, so returning from those screens leaves the spinner on its first
                // entry.
                spClick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                        ((TextView) findViewById(R.id.edCalle)).setText("");
                        ((TextView) findViewById(R.id.edNumero)).setText("");
                        BlanqueoDeCampos();

                        // Read after the fields are cleared; only these two items trigger an
                        // action, and any other item just resets the form.
                        String itemSeleccionado = spClick.getSelectedItem().toString();


                        if(itemSeleccionado.equals(getString(R.string.espaciosVerdes))){
                            AbrirMapa();
                            spClick.setSelection(0);
                        }

                        if(itemSeleccionado.equals(getString(R.string.caminoCircunvalacion))){
                            AbrirCaminoCircunvalacion();
                            spClick.setSelection(0);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }


    //Muestra el nombre de la plaza delada por donde pasa la diagonal seleccionada
    private void MostrarReferencia(int diagonal){

        // Made visible here and hidden with INVISIBLE in BlanqueoDeCampos, so the view keeps its
        // place in the layout while hidden.
        TextView textViewNamePlaza= findViewById(R.id.etNombreDePlaza);
        textViewNamePlaza.setVisibility(View.VISIBLE);
        textViewNamePlaza.setText(MostrarReferenciaCascoUrbano(diagonal));

    }


    /**
     * Called on every spinner change and, once the watchers exist, on every edit of either input,
     * so stale results never stay next to new input.
     */
    private void BlanqueoDeCampos(){
        TextView etEntre= findViewById(R.id.etEntre);
        etEntre.setText("");
        TextView etY= findViewById(R.id.etY);
        etY.setText("");
        TextView etMostrarNombre= findViewById(R.id.etNombreDePlaza);
        etMostrarNombre.setVisibility(View.INVISIBLE);
    }


    private boolean AbrirMapa(){
        // Opens the green-spaces screen on top of this one; the spinner listener resets the
        // selection right after.
        Intent intencion=new Intent(this,EspaciosVerdes.class);
        startActivity(intencion);
        return true;
    }


    private boolean AbrirCaminoCircunvalacion(){
        // Opens the ring-road screen on top of this one, the same way as the green-spaces screen.
        Intent intencion=new Intent(this,Circunvalaciones.class);
        startActivity(intencion);
        return true;
    }


    //LLAMADO PRINCIPAL (MAIN)
    public void BtAveriguarOnClick(View view) {

        // Watchers are added on the first click only, guarded by camposVigilados; from then on,
        // editing either field wipes the results shown for the previous query.
        EditText edCalle=findViewById(R.id.edCalle);
        if(!camposVigilados) edCalle.addTextChangedListener(new TextWatcher() {//Cada vez que cambie el numero de calle se borran Calles Transversales y el [Mensaje flotante]
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                BlanqueoDeCampos();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BlanqueoDeCampos();
            }

            @Override
            public void afterTextChanged(Editable s) {
                BlanqueoDeCampos();
            }
        });

        EditText edNumero=findViewById(R.id.edNumero);
        if(!camposVigilados) edNumero.addTextChangedListener(new TextWatcher() {//Cada vez que cambie el numero de calle se borran Calles Transversales y el [Mensaje flotante]
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BlanqueoDeCampos();
            }

            @Override
            public void afterTextChanged(Editable s) {
                BlanqueoDeCampos();
            }
        });
        camposVigilados=true;


       //Vibracion del celular
        Vibrator vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);
        // A 100 ms vibration runs on every press, before any input is checked.
        vibrator.vibrate(100);


        int calle;
        int numero;

        //**********************BLOQUE PARA VER SI LOS DATOS
        //**********************INGRESADOS SON LOS CORRECTOS

        String valorCalle=edCalle.getText().toString();

        String valorNumero=edNumero.getText().toString();

        // An empty field becomes 0, but the calculation below runs only when both fields have
        // text. The layout keeps each field to nine digits, so Integer.parseInt does not
        // overflow.
        if(valorCalle.length()!=0){ // Se ejecuta porque el campo tiene informacion
            calle = Integer.parseInt(valorCalle);
        }
        else{

            calle=0; //Me pongo esto como "una bandera para saber que no se ingreso ningun numer.
        }

        if(valorNumero.length()!=0){ // Se ejecuta porque el campo tiene informacion
            numero = Integer.parseInt(valorNumero);
        }
        else{

            numero=0; //Me pongo esto como "una bandera para saber que no se ingreso ningun numer.
        }
        //***********************************************************************************


        if (valorCalle.length() != 0 && valorNumero.length() != 0) { //los datos ingresados son los correctos

            // Slots 2 and 3 start as "0" and are overwritten by whichever path runs.
            String[] datos = new String[4];//Contiene calle, numero y las calles transversales
            String[] calleYnumero;//Contiene la Calle,numero,transversal izq, transversal derecha[Según la opción del spinner]

            datos[0] = Integer.toString(calle);
            datos[1] = Integer.toString(numero);
            datos[2] = Integer.toString(0);
            datos[3] = Integer.toString(0);

            Spinner spinner=findViewById(R.id.spinner1);
            String seleccion_Spinner=spinner.getSelectedItem().toString();


            // Compared with a literal "Calle"; any other selected item goes to the diagonal path.
            if(seleccion_Spinner.equals("Calle")) {
                calleYnumero = CalculoDeCallesTransversalesDeCalle(datos);

            }
            else {
                calleYnumero = CalculoDeCallesTransversalesDeDiagonal(datos);
            }


            //ENVIO LOS DATOS AL TEXTVIEW PARA QUE SE MUESTREN
            TextView mostrarCalleIzquierda= findViewById(R.id.etEntre);
            // Results are shown as returned, so a warning case leaves both views empty while the
            // dialog explains why.
            mostrarCalleIzquierda.setText(calleYnumero[2]);
            TextView mostrarCalleDerecha= findViewById(R.id.etY);
            mostrarCalleDerecha.setText(calleYnumero[3]);
        }
    }
}
