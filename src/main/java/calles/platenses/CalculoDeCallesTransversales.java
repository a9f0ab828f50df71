package calles.platenses;

/**
 * Each method maps a door number (altura) to the two cross streets that bound its block and
 * returns them as a two-element array.
 */
public class CalculoDeCallesTransversales extends Principal {


    public int[] CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(int altura,
                                                                         int calle) {
        //Cálculo de calles paralelas para calle 1 en casco urbano

        int[] mAlturaEntreCallesArray = new int[2];

        // Integer division gives the hundreds of the door number, and the remainder is the
        // position inside that hundred, for example 1275 gives 12 and 75.
        int alturaCentenas = altura / 100;
        int AlturaDiferenciaCentenas = altura % 100;


        //Cálculo recta
        int resultadoProvisorio = 32 + (alturaCentenas * 2);

        // From 52 on the result skips one street, for example altura 1000 gives 32 + 20 = 52,
        // which becomes 53.
        if (resultadoProvisorio >= 52) {
            resultadoProvisorio = resultadoProvisorio + 1;
        }
        // Numbers past 50 in a hundred move half a block, for example altura 460 gives 40 + 1 = 41
        // and returns {41, 42}.
        if (AlturaDiferenciaCentenas > 50) {
            resultadoProvisorio = resultadoProvisorio + 1;
        }

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;

        // When the result is 51 and calle is 1 to 23, only the second street moves up,
        // giving {51, 53}.
        if (resultadoProvisorio == 51 && (calle >= 1 && calle <= 23)) {//Exepción
            mAlturaEntreCallesArray[1] = mAlturaEntreCallesArray[1] +
                    1;
        } else if (resultadoProvisorio == 51 && AlturaDiferenciaCentenas >= 75) {//Exepción
            // Otherwise a result of 51 with a remainder of 75 or more gives {52, 53}.
            mAlturaEntreCallesArray[0] = resultadoProvisorio + 1;
            mAlturaEntreCallesArray[1] = mAlturaEntreCallesArray[1] +
                    1;
        }

        return mAlturaEntreCallesArray;//Fin Cálculo de casco urbano para calle 1
    }


    public int[] CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano
            (int altura, int calle) {
        //Cálculo de calles paralelas para el caso de la calle 32 en casco urbano

        int[] mAlturaEntreCallesArray = new int[2];

        int alturaCentenas = altura / 100;
        int AlturaDiferenciaCentenas = altura % 100;

        //Cálculo recta
        int resultadoProvisorio = (-5) + (alturaCentenas * 2);

        if (AlturaDiferenciaCentenas > 50) {
            resultadoProvisorio = resultadoProvisorio + 1;
        }
        // Negative results wrap into the 115 and up range, for example altura 150 gives -5 + 2 =
        // -3, then -2, then 117, returning {117, 118}.
        if (resultadoProvisorio < 0) {
            resultadoProvisorio = resultadoProvisorio + 1;//Excepción para casos del cálculo recto que den - 1, 0, 1.
            resultadoProvisorio = Math.abs(resultadoProvisorio) + 115;
        }

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;
        // A result of exactly 0, such as altura 250, returns {115, 1}.
        if (resultadoProvisorio == 0) {
            mAlturaEntreCallesArray[0] = 115;
        }

        return mAlturaEntreCallesArray;
    }//Fin Cálculo del casco urbano para calle 32


    public int[] CalculoCallesTransversalesDeDiagonalConjuntoUnoCascoUrbano(int altura,
                                                                            int diagonal) {
        //Cálculo de calles de diagonal 32 para ciertas cuadras en casco urbano

        int[] mAlturaEntreCallesArray = new int[2];

        //Cálculo recta
        int resultadoProvisorio = (-5) + (altura / 100);

        // Unlike the calle 32 method, no extra 1 is added before the wrap, so altura 300 gives -2
        // and returns {117, 118}.
        if (resultadoProvisorio < 0) {
            resultadoProvisorio = Math.abs(resultadoProvisorio) + 115;
        }

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;
        if (resultadoProvisorio == 0) {
            mAlturaEntreCallesArray[0] = 115;
        }

        return mAlturaEntreCallesArray;
    }//Fin Cálculo de las calles de diagonal 32, conjunto uno, casco urbano


    public int[] CalculoCallesTransversalesDeDiagonalConjuntoDosCascoUrbano
            (int
                     altura) {
        //Cálculo de calles de diagonal 32 para ciertas cuadras en casco urbano

        int[] mAlturaEntreCallesArray = new int[2];

        //Cálculo recta
        int resultadoProvisorio = 14 + (altura / 100);

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;

        return mAlturaEntreCallesArray;
    }//Fin Cálculo de las calles de diagonal 32, conjunto dos, casco urbano


    public int[] CalculoCallesTransversalesDeDiagonalConjuntoTresCascoUrbano
            (int altura) {
        //Cálculo de calles de diagonal 32 para ciertas cuadras en casco urbano

        int[] mAlturaEntreCallesArray = new int[2];

        //Cálculo recta
        int resultadoProvisorio = 1 + (altura / 100);

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;

        return mAlturaEntreCallesArray;
    }//Fin Cálculo de las calles de diagonal 32, conjunto tres, casco urbano

    /**
     * Both branches of the altura test make the same call, and the adjustments below then override
     * the plain calle 1 result.
     */
    public int[] CalculoCallesTransversalesParalelasAcalleCietoTreintaYunoForaneaZonaSurOeste
            (int altura, int calle) {

        int[] mAlturaEntreCallesArray;

        //Definición cálculo de paralelas a calle 1 de casco urbano
        if (altura < 850) {

            mAlturaEntreCallesArray = CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano
                    (altura, calle);

        } else {

            mAlturaEntreCallesArray =
                    CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano
                            (altura, calle);


        }
        //Fin definición


        if (mAlturaEntreCallesArray[0] == 47) {//Excepción por Excepción 41 entre 47 y 49.
            mAlturaEntreCallesArray[1] = 49;
        }


        if (mAlturaEntreCallesArray[0] == 48) {//Excepción por Excepción 41 entre 47 y 49.
            mAlturaEntreCallesArray[0] = 47;
            mAlturaEntreCallesArray[1] = 49;
        }

        if (mAlturaEntreCallesArray[1] == 48) {//Excepción por Excepción 41 entre 47 y 49.
            mAlturaEntreCallesArray[1] = 49;
        }


        if (mAlturaEntreCallesArray[0] == 50) {//Excepción por Excepción 41 entre 52 y 54.

            mAlturaEntreCallesArray[1] = 52;
        }

        if (mAlturaEntreCallesArray[0] == 51) {//Excepción por Excepción 41 entre 52 y 54.
            mAlturaEntreCallesArray[0] = 52; //X
            mAlturaEntreCallesArray[1] = 54; //Y
        }


        if (mAlturaEntreCallesArray[0] == 52) {//Excepción por Excepción 41 entre 52 y 54.

            mAlturaEntreCallesArray[1] = 54;
        }


        if (mAlturaEntreCallesArray[1] == 51) {//Excepción por Excepción 41 entre 52 y 54.

            mAlturaEntreCallesArray[1] = 54;
        }


        if (mAlturaEntreCallesArray[0] == 53) {//Excepción por Excepción 41 entre 52 y 54.
            mAlturaEntreCallesArray[0] = 54; //X
            mAlturaEntreCallesArray[1] = 55; //Y
        }


        if (mAlturaEntreCallesArray[1] == 53) {//Excepción por Excepción 41 entre 52 y 54.

            mAlturaEntreCallesArray[1] = 54;
        }//Fin excepción 41 entre 52 y 54.

        // This range overrides every adjustment above, so any altura from 900 to 1000 returns {50,
        // 52}.
        if (altura >= 900 && altura <= 1000) {//Excepción 846 entre 50 y 52.
            mAlturaEntreCallesArray[0] = 50;
            mAlturaEntreCallesArray[1] = 52;
        }

        return mAlturaEntreCallesArray;
    }


    public int[] CalculoCallesTransversalesParalelasAcalleTreintaYdosForaneaZonaSurOeste
            (int altura, int calle) {
        //Cálculo para calle 32 fuera del casco urbano, zona sud oeste

        int[] mAlturaEntreCallesArray = new int[2];

        int alturaCentenas = altura / 100;
        int AlturaDiferenciaCentenas = altura % 100;

        //Cálculo recta
        int resultadoProvisorio = (-5) + (alturaCentenas * 2);

        if (AlturaDiferenciaCentenas > 50) {
            resultadoProvisorio = resultadoProvisorio + 1;
        }

        // The plain calle 32 result is shifted by 100 with no wrap of negatives, for example
        // altura 1260 gives 19 + 1 + 100, returning {120, 121}.
        resultadoProvisorio = resultadoProvisorio + 100;

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;

        return mAlturaEntreCallesArray;//Fin Cálculo para calle 32, fuera del casco urbano,
        // zona sud oeste
    }


    public int[] CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste
            (int altura, int calle) {
        //Cálculo de calles paralelas para el caso de la calle 532 fuera del casco urbano, en la
        // zona noreste

        int[] mAlturaEntreCallesArray = new int[2];

        // A calle of 532 or 32 reuses the casco urbano calle 32 result, and from altura
        // 1801 both streets go up by 100.
        if (calle == 532 || calle == 32) {

            mAlturaEntreCallesArray =
                    CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano
                            (altura, calle);

            if (altura >= 1801) {
                mAlturaEntreCallesArray[0] = mAlturaEntreCallesArray[0] + 100;
                mAlturaEntreCallesArray[1] = mAlturaEntreCallesArray[1] + 100;
            }

        } else {

            int alturaCentenas = altura / 100;

            //Cálculo recta
            int resultadoProvisorio = (-5) + (alturaCentenas);

            if (resultadoProvisorio < 0) {
                resultadoProvisorio = resultadoProvisorio + 1;
                resultadoProvisorio = Math.abs(resultadoProvisorio) + 115;
            }

            mAlturaEntreCallesArray[0] = resultadoProvisorio;
            mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;
            if (resultadoProvisorio == 0) {
                mAlturaEntreCallesArray[0] = 115;
            }

            //Fin del cálculo recta

            if (altura >= 3600) {
                mAlturaEntreCallesArray[0] = mAlturaEntreCallesArray[0] + 100;
                mAlturaEntreCallesArray[1] = mAlturaEntreCallesArray[1] + 100;
            }

        }//Fin Cálculo de 532 fuera del casco urbano en zona noreste

        return mAlturaEntreCallesArray;
    }

    public int[] CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaNoreste(int altura) {
        //Cálculo para calle 1 fuera del casco urbano, zona nor-este

        int[] mAlturaEntreCallesArray = new int[2];

        int alturaCentenas = altura / 100;

        //Cálculo recta
        int resultadoProvisorio = (531) - (alturaCentenas);

        mAlturaEntreCallesArray[0] = resultadoProvisorio;
        mAlturaEntreCallesArray[1] = resultadoProvisorio + 1;

        return mAlturaEntreCallesArray;//Fin Cálculo para calle 1, fuera del casco urbano,
        // zona nor-este
    }

    public int[] CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaSurEste(int altura, int calle) {
        //Cálculo para calle 1 fuera del casco urbano, zona sud-este

        int[] mAlturaEntreCallesArray = CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano
                (altura, calle);//Cálculo base


        //Excepción
        if (mAlturaEntreCallesArray[0] == 99) {
            mAlturaEntreCallesArray[1] = 600;
        }

        if (mAlturaEntreCallesArray[0] >= 100) {
            mAlturaEntreCallesArray[0] += 500;
            mAlturaEntreCallesArray[1] += 500;
        }

        return mAlturaEntreCallesArray;
    }

    public int[] CalculoCallesTransversalesParalelasAcalleSeteitayDosForaneaZonaSurEste
            (int altura, int calle) {

        int[] mAlturaEntreCallesArray = CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano
                (altura, calle);//Cálculo base del casco urbano

        // For calle 91 and up with altura over 950 both streets go back by 2, and from 1800
        // both go up by 100.
        if (calle >= 91 && altura > 950) {//Excepción para 32. La 34 estaría bien, lo que
            // no manejo es la 40, o sea a las altura mayor a 1000.
            mAlturaEntreCallesArray[0] = mAlturaEntreCallesArray[0] - 2;
            mAlturaEntreCallesArray[1] = mAlturaEntreCallesArray[1] - 2;
        }

        if (altura >= 1800) {
            mAlturaEntreCallesArray[0] += 100;
            mAlturaEntreCallesArray[1] += 100;
        }

        return mAlturaEntreCallesArray;
    }

    public int[] CalculoCallesTransversalesParalelasAcalleUnoForaneaGonnetGorina(int altura,
                                                                                 int calle) {
        //Cálculo de calles paralelas a la calle 1 para ciertas cuadras en EL GONNET, EL GORINA,
        // y otros barrios cerca

        int[] mAlturaEntreCallesArray = new int[2];
        int calleProvisorioPaLaSuma;

        // Only for calle up to 13 and altura from 2199 is the base 534 instead of 531, for
        // example altura 2300 gives 511 rather than 508.
        if (calle <= 13) {
            if (altura >= 2199) {
                calleProvisorioPaLaSuma = 534 - (altura / 100);
            } else {
                calleProvisorioPaLaSuma = 531 - (altura / 100);
            }
        } else {
            calleProvisorioPaLaSuma = 531 - (altura / 100);
        }

        mAlturaEntreCallesArray[0] = calleProvisorioPaLaSuma;
        mAlturaEntreCallesArray[1] = calleProvisorioPaLaSuma + 1;

        //Fin Cálculo calle 1 For, cuadras en EL GONNET, EL GORINA, y otros.

        return mAlturaEntreCallesArray;
    }

    //Método para calcular las calles transversales a la calle 508, fuera del casco urbano.
    //A partir de la altura 3600 se suma 100 a ambas calles.

    public int[] CalculoCallesTransversalesParalelasAcalleQuinientosOchoForaneaGonnetGorina
    (int altura, int calle) {

        int[] mAlturaEntreCallesArray = new int[2];

        // For example altura 3700 gives 32, and because it is at least 3600 it becomes 132,
        // returning {132, 133}.
        int resultadoDecenasFormulaQuinientosOchoForanea = -5 + (altura / 100);

        if (altura >= 3600) {
            mAlturaEntreCallesArray[0] = resultadoDecenasFormulaQuinientosOchoForanea + 100;
        } else {
            mAlturaEntreCallesArray[0] = resultadoDecenasFormulaQuinientosOchoForanea;
        }

        mAlturaEntreCallesArray[1] = mAlturaEntreCallesArray[0] + 1;

        return mAlturaEntreCallesArray;
    }


    //Método para encontrar las calles que cruzan la plaza en el casco urbano.
    public int[] CalculoCallesQueCruzanUnaPlazaCascoUrbano(int diagonal) {
        //Excepciones por Plaza al medio en casco urbano

        int[] mAlturaEntreCallesArray = new int[2];

        //Excepción cascos urbano de esquina a esquina de calles que cruzan la plaza
        if (diagonal == 93 | diagonal == 94) {
            mAlturaEntreCallesArray[0] = 25;
            mAlturaEntreCallesArray[1] = 60;
        }
        if (diagonal == 95 | diagonal == 96) {
            mAlturaEntreCallesArray[0] = 25;
            mAlturaEntreCallesArray[1] = 44;
        }
        if (diagonal == 105 | diagonal == 106) {
            mAlturaEntreCallesArray[0] = 19;
            mAlturaEntreCallesArray[1] = 38;
        }
        if (diagonal == 107 | diagonal == 108) {
            mAlturaEntreCallesArray[0] = 7;
            mAlturaEntreCallesArray[1] = 38;
        }
        if (diagonal == 109 | diagonal == 110) {
            mAlturaEntreCallesArray[0] = 19;
            mAlturaEntreCallesArray[1] = 66;
        }
        if (diagonal == 111 | diagonal == 112) {
            mAlturaEntreCallesArray[0] = 7;
            mAlturaEntreCallesArray[1] = 66;
        }
        if (diagonal == 113) {
            mAlturaEntreCallesArray[0] = 64;
            mAlturaEntreCallesArray[1] = 120;
        }
        if (diagonal == 114) {
            mAlturaEntreCallesArray[0] = 41;
            mAlturaEntreCallesArray[1] = 118;
        }
        //Fin diagonales var esquina

        return mAlturaEntreCallesArray;
    }


} //Fin de la clase CalculoDeCallesTransversales
