/*
 * Drives each calculator screen opened from the calculator menu the way a user would, by typing,
 * ticking options and pressing calculate, and compares the shown text with values worked out by
 * hand. Helpers imported from Usuario open screens, type, click, and read errors, toasts, dialogs
 * and started intents. calcular bundles fill, click and read; semNumero bundles the lone-period
 * check; conversao runs one whole volts/decibel converter. Every screen is also checked for the
 * error on an empty field and for a lone period, which must be treated as empty instead of
 * crashing.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import static lantaren.android.com.companhiadoaudioprofissional.Usuario.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cada calculadora aberta pelo seu botão na tela Calculadora; resultados conferidos com as fórmulas feitas à mão. */
@RunWith(RobolectricTestRunner.class)
public class CalculadorasTest {

    /**
     * The empty-field message used by most screens; the period, wavelength, comb-filtering and
     * Ohm's-law screens use their own wording.
     */
    private static final String VAZIO = "Por favor preencha o campo!";
    /**
     * The dialog text shown when a frequency falls outside 20–20000 Hz.
     */
    private static final String INAUDIVEL = "Erro: Por favor informe uma frequência audível:\n20Hz - 20000Hz";

    /**
     * Types valores[i] into campos[i] in array order, so valores needs at least as many entries as
     * campos; the result is whatever dialogo reports after the click.
     */
    private static String calcular(Activity calc, int botao, int[] campos, String... valores) {
        for (int i = 0; i < campos.length; i++) {
            digitar(calc, campos[i], valores[i]);
        }
        clicar(calc, botao);
        return dialogo();
    }

    /** Só um ponto no campo: o erro do campo, como vazio, e nada de exceção. */
    private static void semNumero(Activity calc, int botao, int campo, String erro) {
        EditText edt = calc.findViewById(campo);
        // Clears any error left by an earlier step, so the assertion sees only the error that this
        // click sets.
        edt.setError(null);
        edt.setText(".");
        clicar(calc, botao);
        assertEquals(erro, edt.getError());
    }

    /** Volts para decibéis e de volta: sem opção marcada, um aviso; campo vazio, um erro. */
    private static void conversao(int abrir, int campo, int paraDb, int paraVolts, int botao,
                                  String volts, String db, String dbDigitado, String voltsCalculado) {
        Activity calc = calculadora(abrir);
        // Pressing calculate on the fresh screen with the field empty must flag the field before
        // any option matters.
        clicar(calc, botao);
        assertEquals(VAZIO, erro(calc, campo));
        digitar(calc, campo, "1");
        clicar(calc, botao);
        assertEquals("Marque uma das opções de cálculo", ShadowToast.getTextOfLatestToast());
        clicar(calc, paraDb);
        assertEquals("Resultado: " + db, calcular(calc, botao, new int[]{campo}, volts));
        clicar(calc, paraVolts);
        // Switching direction must clear the field, so the value typed for the first direction is
        // not reused.
        assertEquals("", ((EditText) calc.findViewById(campo)).getText().toString());
        assertEquals("Resultado: " + voltsCalculado, calcular(calc, botao, new int[]{campo}, dbDigitado));
        semNumero(calc, botao, campo, VAZIO);
    }

    @Test
    public void voltsEmDbu() {
        // 1.55 V is twice 0.775 V, so 20·log10(2) ≈ 6.021 dBu; going back, 0.775·10^(6/20) ≈ 1.546
        // V.
        conversao(R.id.btnCalcVoltsEmDbu, R.id.edt_volts_id, R.id.chk_voltsdbu_id, R.id.chk_dbuvolts_id,
                R.id.bt_calcular_voltsdbu_id, "1.55", "6.021 dBu", "6", "1.546 Volts");
    }

    @Test
    public void voltsEmDbv() {
        // 10 V over 1 V is 20 dBV, and −20 dBV is 10^(−1) = 0.1 V.
        conversao(R.id.btnCalcVoltsEmDbv, R.id.edt_dBV_id, R.id.chk_voltsdbv_id, R.id.chk_dbvvolts_id,
                R.id.bt_calcular_voltsdbv_id, "10", "20 dBV", "-20", "0.1 Volts");
    }

    @Test
    public void voltsEmDbfsComReferenciaDe9Volts() {
        // Full scale is 9 V here: 18 V is twice that, so 6.021 dBFS, and −6 dBFS is 9·10^(−0.3) ≈
        // 4.511 V.
        conversao(R.id.btnCalcVoltsEmDbfs, R.id.edt_dBFS_id, R.id.chk_voltsdbfs_id, R.id.chk_dbfsvolts_id,
                R.id.bt_calcular_voltsdbfs_id, "18", "6.021 dBFS", "-6", "4.511 Volts");
    }

    @Test
    public void periodo() {
        Activity calc = calculadora(R.id.btnCalcPeriodo);
        clicar(calc, R.id.btn_calcular_periodo);
        // This screen's empty message has no exclamation mark.
        assertEquals("Por favor preencha o campo", erro(calc, R.id.edt_periodo));
        int[] campo = {R.id.edt_periodo};
        // 1000 Hz has a period of 1/1000 s, shown both in seconds and as 1 ms.
        assertEquals("Resultado: 0.001 Seg\n1 Miliseg", calcular(calc, R.id.btn_calcular_periodo, campo, "1000"));
        // 20001 Hz is one past the audible upper bound, so the dialog replaces the result.
        assertEquals(INAUDIVEL, calcular(calc, R.id.btn_calcular_periodo, campo, "20001"));
        semNumero(calc, R.id.btn_calcular_periodo, R.id.edt_periodo, "Por favor preencha o campo");
    }

    @Test
    public void frequenciaDeCorteECapacitor() {
        Activity calc = calculadora(R.id.btnCalcFrequenciaCorte);
        clicar(calc, R.id.btnCalcularCorte);
        assertEquals(VAZIO, erro(calc, R.id.edtCapacitor));
        int[] campos = {R.id.edtCapacitor, R.id.edtImpedancia};
        // Cutoff is f = 1/(2π·R·C) with 8 Ω and 10 μF; the expected 1990 Hz and the later 19.904
        // μF both fit π taken as 3.14.
        assertEquals("Resultado: 1990 Hz", calcular(calc, R.id.btnCalcularCorte, campos, "10", "8"));
        semNumero(calc, R.id.btnCalcularCorte, R.id.edtCapacitor, VAZIO);

        // Capacitor mode relabels the first field, which then takes the frequency in hertz.
        clicar(calc, R.id.rbCapacitorFrequenciaCorte);
        assertEquals("Frequência de Corte em Hz", ((TextView) calc.findViewById(R.id.textTrocaNome)).getText());
        assertEquals("Resultado: 19.904 μF", calcular(calc, R.id.btnCalcularCorte, campos, "1000", "8"));
        assertEquals(INAUDIVEL, calcular(calc, R.id.btnCalcularCorte, campos, "25000", "8"));
    }

    @Test
    public void comprimentoDeOndaA21GrausEATemperaturaAmbiente() {
        Activity calc = calculadora(R.id.btnComprimentoOnda);
        assertFalse(calc.findViewById(R.id.edtTemperaturaFrequencia).isShown());
        clicar(calc, R.id.btnCalcularComprimento);
        assertEquals("Por favor insira a frequência!", erro(calc, R.id.edtFreqComprimento));
        int[] frequencia = {R.id.edtFreqComprimento};
        // At the default 344 m/s, 344/1000 = 0.344 m, or 34.4 cm.
        assertEquals("Resultado: 0.344 Metros\n34.4 Centimetros", calcular(calc, R.id.btnCalcularComprimento, frequencia, "1000"));
        assertEquals(INAUDIVEL, calcular(calc, R.id.btnCalcularComprimento, frequencia, "25000"));

        clicar(calc, R.id.rbTemperaturaAmbiente);
        assertTrue(calc.findViewById(R.id.edtTemperaturaFrequencia).isShown());
        clicar(calc, R.id.btnCalcularComprimento);
        assertEquals("Por favor preencha a temperatura!", erro(calc, R.id.edtTemperaturaFrequencia));
        // At 30 °C the speed formula quoted in the comb-filtering test gives 20.06·√303 ≈ 349.2
        // m/s, and 349.2/500 ≈ 0.698 m.
        assertEquals("Resultado: 0.698 Metros\n69.8 Centimetros", calcular(calc, R.id.btnCalcularComprimento,
                new int[]{R.id.edtTemperaturaFrequencia, R.id.edtFreqComprimento}, "30", "500"));
        semNumero(calc, R.id.btnCalcularComprimento, R.id.edtFreqComprimento, "Por favor insira a frequência!");
    }

    @Test
    public void somaEmDbCorrelacionadosNaoCorrelacionadosEComFase() {
        Activity calc = calculadora(R.id.btnCalcSomaEmDb);
        assertFalse(calc.findViewById(R.id.edtGraus).isShown());
        clicar(calc, R.id.btnCalcularDecibel);
        assertEquals(VAZIO, erro(calc, R.id.edtNivel1));
        int[] niveis = {R.id.edtNivel1, R.id.edtNivel2};
        // Correlated sources add in amplitude: two 90 dB levels give 90 + 20·log10(2) ≈ 96 dB.
        assertEquals("Resultado: 96 dB", calcular(calc, R.id.btnCalcularDecibel, niveis, "90", "90"));

        clicar(calc, R.id.rbNaoCorrelacionado);
        // The activity is recreated here, and the uncorrelated choice must survive it, since the
        // next result depends on it.
        assertNotSame(calc, calc = recriada());
        // Uncorrelated sources add in power: 90 + 10·log10(2) ≈ 93 dB.
        assertEquals("Resultado: 93 dB", calcular(calc, R.id.btnCalcularDecibel, niveis, "90", "90"));

        clicar(calc, R.id.rbFasesDiferentes);
        assertTrue(calc.findViewById(R.id.edtGraus).isShown());
        // At 60° the amplitudes sum to √(2 + 2·cos 60°) = √3 times one source, and 90 +
        // 20·log10(√3) ≈ 94.8 dB.
        assertEquals("Resultado: 94.8 dB", calcular(calc, R.id.btnCalcularDecibel,
                new int[]{R.id.edtNivel1, R.id.edtNivel2, R.id.edtGraus}, "90", "90", "60"));
        semNumero(calc, R.id.btnCalcularDecibel, R.id.edtNivel1, VAZIO);
    }

    @Test
    public void fatorQ() {
        Activity calc = calculadora(R.id.btnCalcFatorQ);
        clicar(calc, R.id.btnCalcularFatorQ);
        assertEquals(VAZIO, erro(calc, R.id.edtNumeradorFatorQ));
        assertEquals("Resultado: Q = 4.3", calcular(calc, R.id.btnCalcularFatorQ,
                new int[]{R.id.edtNumeradorFatorQ, R.id.edtDenominadorFatorQ}, "1", "3"));
        // Refills the denominator so that only the numerator holds a non-number when semNumero
        // presses calculate.
        digitar(calc, R.id.edtDenominadorFatorQ, "3");
        semNumero(calc, R.id.btnCalcularFatorQ, R.id.edtNumeradorFatorQ, VAZIO);
    }

    @Test
    public void combFilteringPorTempoEPorDistancia() {
        Activity calc = calculadora(R.id.btnCalcCombFiltering);
        // This local holds the button id; Java keeps variable and method names apart, so the
        // calcular calls below still reach the helper.
        int calcular = R.id.btnCalcularCombFiltering;
        clicar(calc, calcular);
        assertEquals("Preencha o Atraso!", erro(calc, R.id.edtAtraso));
        int[] atraso = {R.id.edtAtraso};
        // A 1 ms delay puts the first notch at 1/(2·0.001 s) = 500 Hz and the others at odd
        // multiples of it.
        String f500 = "Resultado: F1=500 Hz\nF2=1500 Hz\nF3=2500 Hz\nF4=3500 Hz\nF5=4500 Hz";
        assertEquals(f500, calcular(calc, calcular, atraso, "1"));

        clicar(calc, R.id.rbDistancia);
        assertEquals("Distância Entre as Duas Fontes", ((TextView) calc.findViewById(R.id.txtEditAtraso)).getText());
        clicar(calc, calcular);
        // In distance mode the temperature pair must be chosen first, then the unit pair; each
        // unset pair flags both of its buttons.
        assertEquals("Opção Obrigatória", erro(calc, R.id.rbTemp344CombFiltering));
        assertEquals("Opção Obrigatória", erro(calc, R.id.rbTempAmbienteCombFiltering));
        clicar(calc, R.id.rbTemp344CombFiltering);
        clicar(calc, calcular);
        assertEquals("Opção Obrigatória", erro(calc, R.id.rbMedidaCentimetro));
        assertEquals("Opção Obrigatória", erro(calc, R.id.rbMedidaMetros));
        clicar(calc, R.id.rbMedidaCentimetro);
        // 34.4 cm and 0.344 m at 344 m/s are both a 1 ms delay, so the notches match the time
        // case.
        assertEquals(f500, calcular(calc, calcular, atraso, "34.4"));
        clicar(calc, R.id.rbMedidaMetros);
        assertEquals(f500, calcular(calc, calcular, atraso, "0.344"));

        // c = 20,06 x raiz(20 + 273) = 343,37 m/s
        String f20graus = "Resultado: F1=172 Hz\nF2=515 Hz\nF3=858 Hz\nF4=1202 Hz\nF5=1545 Hz";
        int[] distanciaETemperatura = {R.id.edtAtraso, R.id.edtTemperaturaCombFiltering};
        clicar(calc, R.id.rbTempAmbienteCombFiltering);
        assertTrue(calc.findViewById(R.id.edtTemperaturaCombFiltering).isShown());
        // 1 m at 343.37 m/s is about 2.912 ms, which puts the first notch near 171.7 Hz and the
        // others at 3, 5, 7 and 9 times that.
        assertEquals(f20graus, calcular(calc, calcular, distanciaETemperatura, "1", "20"));
        clicar(calc, R.id.rbMedidaCentimetro);
        assertEquals(f20graus, calcular(calc, calcular, distanciaETemperatura, "100", "20"));

        clicar(calc, R.id.rbTempo);
        // Time mode must remove the llComprimentoOnda block from the layout entirely, not just
        // hide it.
        assertEquals(View.GONE, calc.findViewById(R.id.llComprimentoOnda).getVisibility());
        assertEquals(f500, calcular(calc, calcular, atraso, "1"));
        semNumero(calc, calcular, R.id.edtAtraso, "Preencha o Atraso!");
    }

    @Test
    public void leiDeOhmNasDozeFormulas() {
        Activity calc = calculadora(R.id.btnCalcLeiDeOhm);
        // The calculate button stays hidden until a formula is picked, yet pressing it still shows
        // the no-selection dialog.
        assertFalse(calc.findViewById(R.id.btnCalcularLeiDeOhm).isShown());
        clicar(calc, R.id.btnCalcularLeiDeOhm);
        assertEquals("Erro: Por favor você precisa selecionar uma das opções de calculo!", dialogo());

        // 12 V, 2 A, 6 Ω e 24 W satisfazem todas as fórmulas
        int[][] formulas = {
                {R.id.rbPotencia, R.id.rbTensaoxCorrenteDaPotencia, 12, 2},
                {R.id.rbPotencia, R.id.rbCorrentexImpedanciaDaPotencia, 2, 6},
                {R.id.rbPotencia, R.id.rbTensaoxImpedanciaDaPotencia, 12, 6},
                {R.id.rbTensao, R.id.rbPotenciaxImpedanciaDaTensao, 24, 6},
                {R.id.rbTensao, R.id.rbPotenciaxCorrenteDaTensao, 24, 2},
                {R.id.rbTensao, R.id.rbCorrentexImpedanciaDaTensao, 2, 6},
                {R.id.rbCorrente, R.id.rbTensaoxImpedanciaDaCorrente, 12, 6},
                {R.id.rbCorrente, R.id.rbPotenciaxImpedanciaDaCorrente, 24, 6},
                {R.id.rbCorrente, R.id.rbPotenciaxTensaoDaCorrente, 24, 12},
                {R.id.rbImpedancia, R.id.rbTensaoxCorrenteDaImpedanciaResistencia, 12, 2},
                {R.id.rbImpedancia, R.id.rbPotenciaxCorrenteDaImpedanciaResistencia, 24, 2},
                {R.id.rbImpedancia, R.id.rbPotenciaxTensaoDaImpedanciaResistencia, 24, 12}};
        // resultados[i] pairs with formulas[i]; each row holds the category, the formula and the
        // two inputs, and 12 V, 2 A, 6 Ω and 24 W satisfy every row.
        String[] resultados = {"24 W", "24 W", "24 W", "12 V", "12 V", "12 V", "2 A", "2 A", "2 A", "6 Ω", "6 Ω", "6 Ω"};
        int[] variaveis = {R.id.edtVari1LeiDeOhm, R.id.edtVari2LeiDeOhm};
        for (int i = 0; i < formulas.length; i++) {
            // Picks the category, then the formula, as a user would; the button must be visible
            // after both.
            clicar(calc, formulas[i][0]);
            clicar(calc, formulas[i][1]);
            assertTrue(calc.findViewById(R.id.btnCalcularLeiDeOhm).isShown());
            assertEquals("Resultado: " + resultados[i], calcular(calc, R.id.btnCalcularLeiDeOhm, variaveis,
                    "" + formulas[i][2], "" + formulas[i][3]));
        }
        // The last formula in the table takes power first, so emptying the first field names power
        // in the error.
        digitar(calc, R.id.edtVari1LeiDeOhm, "");
        clicar(calc, R.id.btnCalcularLeiDeOhm);
        assertEquals("Por favor preencha a Potência!", erro(calc, R.id.edtVari1LeiDeOhm));

        // a mesma fórmula, escolhida de novo depois de trocar a categoria
        clicar(calc, R.id.rbPotencia);
        clicar(calc, R.id.rbTensaoxCorrenteDaPotencia);
        assertEquals("Resultado: 30 W", calcular(calc, R.id.btnCalcularLeiDeOhm, variaveis, "10", "3"));
        // Switching to another category and back, then picking the same formula, must still
        // compute V·I: 10·5 = 50 W.
        clicar(calc, R.id.rbTensao);
        clicar(calc, R.id.rbPotencia);
        clicar(calc, R.id.rbTensaoxCorrenteDaPotencia);
        assertEquals("Resultado: 50 W", calcular(calc, R.id.btnCalcularLeiDeOhm, variaveis, "10", "5"));
        // The formula now selected takes voltage first, so a lone period names voltage in the
        // error.
        semNumero(calc, R.id.btnCalcularLeiDeOhm, R.id.edtVari1LeiDeOhm, "Por favor preencha a Tensão!");
    }

    @Test
    public void limiterMostraTensoesDecibeisETempos() {
        Activity calc = calculadora(R.id.btnCalcLimite);
        clicar(calc, R.id.btnCalcularLimit);
        assertEquals(VAZIO, erro(calc, R.id.edtPotenciaLimit));
        // While a field is empty, no result screen may start.
        assertNull(iniciada(calc));

        digitar(calc, R.id.edtPotenciaLimit, "100");
        digitar(calc, R.id.edtImpedanciaLimit, "8");
        digitar(calc, R.id.edtFrequenciaLimit, "100");
        clicar(calc, R.id.btnCalcularLimit);
        // Opens the result screen from the intent the calculator started, as the system would.
        Activity resultado = abrir(iniciada(calc));
        int[] campos = {R.id.edtResultadoVoltsRMS, R.id.edtResultadoDbuRMS, R.id.edtResultadoDbvRMS, R.id.edtResultadoDbfsRMS,
                R.id.edtResultadoVoltsPico, R.id.edtResultadoDbuPico, R.id.edtResultadoDbvPico, R.id.edtResultadoDbfsPico};
        // 100 W into 8 Ω is √800 ≈ 28.284 V RMS; the expected peak figures are the RMS ones times
        // 1.414, for example 28.284·1.414 ≈ 39.994.
        String[] valores = {"28.284", "31.24", "29.03", "9.95", "39.994", "34.25", "32.04", "12.96"};
        for (int i = 0; i < campos.length; i++) {
            assertEquals(valores[i], ((EditText) resultado.findViewById(campos[i])).getHint().toString());
        }
        int[] tempos = {R.id.edtAttackRapido, R.id.edtAttackMedio, R.id.edtAttackLento,
                R.id.edtReleaseRapido, R.id.edtReleaseMedio, R.id.edtReleaseLento};
        // At 100 Hz the period is 10 ms, and the expected attack and release times fit 0.5, 1, 2,
        // 10, 20 and 40 periods.
        String[] ms = {"5", "10", "20", "100", "200", "400"};
        for (int i = 0; i < tempos.length; i++) {
            assertEquals(ms[i], ((EditText) resultado.findViewById(tempos[i])).getText().toString());
        }
        semNumero(calc, R.id.btnCalcularLimit, R.id.edtPotenciaLimit, VAZIO);
        menu(calc, android.R.id.home);
        assertTrue(calc.isFinishing());
    }
}
