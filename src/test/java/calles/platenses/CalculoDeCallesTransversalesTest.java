/*
 * Checks the cross-street calculator directly, with no screen. Each call takes a number along a
 * street, plus the street itself for most methods, and returns the two streets that height lies
 * between. The entre helper compares that result as a two-element array. The cases are grouped by
 * zone and pick heights on either side of the places where the numbering jumps, skips a street or
 * changes base.
 */
package calles.platenses;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculoDeCallesTransversalesTest {

    private final CalculoDeCallesTransversales calculo = new CalculoDeCallesTransversales();

    private static void entre(int izquierda, int derecha, int[] calles) {
        assertArrayEquals(new int[] {izquierda, derecha}, calles);
    }

    @Test
    public void paralelasACalleUnoSaltanLa52YTienenLasExcepcionesDeLa51() {
        entre(41, 42, calculo.CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(460, 7));
        entre(58, 59, calculo.CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(1275, 7));
        // Height 960 gives different pairs on streets 7 and 30. On 7 it skips 52 and yields 51 to
        // 53, while on 30 it yields 51 to 52, so the street argument changes the answer.
        entre(51, 53, calculo.CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(960, 7));
        entre(52, 53, calculo.CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(980, 30));
        entre(51, 52, calculo.CalculoCallesTransversalesParalelasAcalleUnoCascoUrbano(960, 30));
    }

    @Test
    public void paralelasACalle32PasanALas115AlBajarDeCero() {
        entre(117, 118, calculo.CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano(150, 40));
        // At 260 on street 32 the left street is 115 and the right one is 1, the wrap the test
        // name describes; at 150 both are past it, at 117 and 118.
        entre(115, 1, calculo.CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano(260, 40));
        entre(20, 21, calculo.CalculoCallesTransversalesParalelasAcalleTreintaYdosCascoUrbano(1260, 40));
    }

    @Test
    public void diagonalesDelCascoUrbanoYLasQueCruzanUnaPlaza() {
        entre(117, 118, calculo.CalculoCallesTransversalesDeDiagonalConjuntoUnoCascoUrbano(300, 74));
        entre(115, 1, calculo.CalculoCallesTransversalesDeDiagonalConjuntoUnoCascoUrbano(550, 74));
        entre(9, 10, calculo.CalculoCallesTransversalesDeDiagonalConjuntoUnoCascoUrbano(1499, 74));
        entre(20, 21, calculo.CalculoCallesTransversalesDeDiagonalConjuntoDosCascoUrbano(650));
        entre(7, 8, calculo.CalculoCallesTransversalesDeDiagonalConjuntoTresCascoUrbano(650));
        // Each street through a plaza gets its own pair with no height argument; 90 is not one of
        // them and yields 0 and 0.
        entre(25, 60, calculo.CalculoCallesQueCruzanUnaPlazaCascoUrbano(94));
        entre(7, 66, calculo.CalculoCallesQueCruzanUnaPlazaCascoUrbano(111));
        entre(64, 120, calculo.CalculoCallesQueCruzanUnaPlazaCascoUrbano(113));
        entre(41, 118, calculo.CalculoCallesQueCruzanUnaPlazaCascoUrbano(114));
        entre(0, 0, calculo.CalculoCallesQueCruzanUnaPlazaCascoUrbano(90));
    }

    @Test
    public void zonaSurOesteSaltaLasCallesQueNoCruzan() {
        // 770 and 820 both land between 47 and 49, so 48 is skipped on street 131; 950 likewise
        // skips 51.
        entre(47, 49, calculo.CalculoCallesTransversalesParalelasAcalleCietoTreintaYunoForaneaZonaSurOeste(770, 131));
        entre(47, 49, calculo.CalculoCallesTransversalesParalelasAcalleCietoTreintaYunoForaneaZonaSurOeste(820, 131));
        entre(50, 52, calculo.CalculoCallesTransversalesParalelasAcalleCietoTreintaYunoForaneaZonaSurOeste(950, 131));
        entre(54, 55, calculo.CalculoCallesTransversalesParalelasAcalleCietoTreintaYunoForaneaZonaSurOeste(1020, 131));
        entre(120, 121, calculo.CalculoCallesTransversalesParalelasAcalleTreintaYdosForaneaZonaSurOeste(1260, 40));
    }

    @Test
    public void zonasNoresteYSurEsteSumanCientosDesdeSusLimites() {
        // The same height 1850 gives 131-132 on street 532 but 13-14 on 525, and 3700 on 525
        // reaches 132-133, so the street picks the base the hundreds are counted from.
        entre(131, 132, calculo.CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste(1850, 532));
        entre(13, 14, calculo.CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste(1850, 525));
        entre(116, 117, calculo.CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste(300, 525));
        entre(132, 133, calculo.CalculoCallesTransversalesParalelasAcalleQuinientosTreitayDosForaneaZonaNoreste(3700, 525));
        entre(519, 520, calculo.CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaNoreste(1250));
        // 3320 on street 14 straddles the jump from 99 to 600; 40 more, at 3360, lands fully past
        // it at 600-601.
        entre(99, 600, calculo.CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaSurEste(3320, 14));
        entre(600, 601, calculo.CalculoCallesTransversalesParalelasAcalleUnoForaneaZonaSurEste(3360, 14));
        entre(18, 19, calculo.CalculoCallesTransversalesParalelasAcalleSeteitayDosForaneaZonaSurEste(1260, 91));
        entre(131, 132, calculo.CalculoCallesTransversalesParalelasAcalleSeteitayDosForaneaZonaSurEste(1850, 80));
    }

    @Test
    public void gonnetYGorinaCambianDeBaseEnLa2199YSumanCienDesdeLa3600() {
        // On street 10, 2100 gives 510-511 and 2300 gives 511-512, around the 2199 change of base
        // in the test name; street 20 at 2300 gives 508-509.
        entre(511, 512, calculo.CalculoCallesTransversalesParalelasAcalleUnoForaneaGonnetGorina(2300, 10));
        entre(510, 511, calculo.CalculoCallesTransversalesParalelasAcalleUnoForaneaGonnetGorina(2100, 10));
        entre(508, 509, calculo.CalculoCallesTransversalesParalelasAcalleUnoForaneaGonnetGorina(2300, 20));
        entre(7, 8, calculo.CalculoCallesTransversalesParalelasAcalleQuinientosOchoForaneaGonnetGorina(1200, 480));
        entre(132, 133, calculo.CalculoCallesTransversalesParalelasAcalleQuinientosOchoForaneaGonnetGorina(3700, 480));
    }
}
