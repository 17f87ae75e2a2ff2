/*
 * Shows limiter settings computed from values passed in the launching Intent. It takes an RMS
 * voltage, its dBu and dBV levels and a cutoff frequency. It derives the peak voltage, peak
 * dBu/dBV, the dBFS levels and three attack times with matching release times. Level results go
 * into the EditText hints and timing results into the fields' text. The static helpers hold the
 * formulas, and onCreate calls them in order: RMS, then peak, then timings.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;

import java.text.DecimalFormat;

public class ResultadoCalcLimitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Resultado Limiter ");
        setContentView(R.layout.activity_resultado_calc_limit);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        EditText edtResultadoVoltsRMS = findViewById(R.id.edtResultadoVoltsRMS);
        EditText edtResultadoDbuRMS = findViewById(R.id.edtResultadoDbuRMS);
        EditText edtResultadoDbvRMS = findViewById(R.id.edtResultadoDbvRMS);
        EditText edtResultadoDbfsRMS = findViewById(R.id.edtResultadoDbfsRMS);

        EditText edtResultadoVoltsPico = findViewById(R.id.edtResultadoVoltsPico);
        EditText edtResultadoDbuPico = findViewById(R.id.edtResultadoDbuPico);
        EditText edtResultadoDbvPico = findViewById(R.id.edtResultadoDbvPico);
        EditText edtResultadoDbfsPico = findViewById(R.id.edtResultadoDbfsPico);

        EditText edtAttackRapido = findViewById(R.id.edtAttackRapido);
        EditText edtAttackMedio = findViewById(R.id.edtAttackMedio);
        EditText edtAttackLento = findViewById(R.id.edtAttackLento);
        EditText edtReleaseRapido = findViewById(R.id.edtReleaseRapido);
        EditText edtReleaseMedio = findViewById(R.id.edtReleaseMedio);
        EditText edtReleaseLento = findViewById(R.id.edtReleaseLento);

        Bundle resultBundle = getIntent().getExtras();

        DecimalFormat dfVolts = new DecimalFormat("0.###");
        DecimalFormat dfDecibel = new DecimalFormat("0.##");
        DecimalFormat dfDbfs = new DecimalFormat("0.##");
        DecimalFormat dfAtRlLimit = new DecimalFormat("0.##");



        // Nothing is filled in when the Intent carries no extras. If a key is missing,
        // Bundle.getDouble returns 0.0, and the formulas below then produce infinite or
        // negative-infinite results.
        if (resultBundle!= null){

            Double valorResultadoFinalVolts = resultBundle.getDouble("resultadoFinalVolts");
            // The RMS dBu and dBV values are taken as sent by the caller, not recomputed from the
            // voltage. Only the peak levels and dBFS values are derived here.
            Double valorResultadoFinaldbu = resultBundle.getDouble("resultadoFinaldbu");
            Double valorResultadoFinaldBV = resultBundle.getDouble("resultadoFinaldBV");
            Double FrequenciaCorte = resultBundle.getDouble("frequenciaDeCorte");

            // dBFS here is 20·log10(V / 9), so 9 V maps to 0: 1 V RMS → log10(1/9) ≈ −0.95424 × 20
            // ≈ −19.085, shown as "-19.08".
            Double valorResultadoFinalDbfsRMS = calculaDbfs(valorResultadoFinalVolts);
            // Peak is RMS × 1.414, the sine-wave crest factor: 1 V RMS → 1.414 V peak.
            Double valorResultadoFinalVoltsPico = valorResultadoFinalVolts * 1.414;
            // The peak levels go through the same formulas as the RMS ones: 1.414 V →
            // 20·log10(1.414 / 0.775) ≈ 5.22 dBu and 20·log10(1.414) ≈ 3.01 dBV.
            Double valorResultadoFinaldbuPico = calculaVoltsDbu(valorResultadoFinalVoltsPico);
            Double valorResultadoFinaldbvPico = calculaVoltsDbv(valorResultadoFinalVoltsPico);



            Double valorResultadoDbfsPico = calculaDbfs(valorResultadoFinalVoltsPico);

            // Each attack time is a multiple of the cutoff period in milliseconds. At 100 Hz the
            // fast, medium and slow values are 5, 10 and 20.
            Double ResultadoFinalAttackRapido = calculaAttackRapido(FrequenciaCorte);
            Double ResultadoFinalAttackMedio = calculaAttackMedio(FrequenciaCorte);
            Double ResultadoFinalAttackLento = calculaAttackLento(FrequenciaCorte);

            // Each release time is its attack time × 20, so at 100 Hz the values are 100, 200 and
            // 400.
            Double ResultadoFinalReleaseRapido = ResultadoFinalAttackRapido * 20;
            Double ResultadoFinalReleaseMedio = ResultadoFinalAttackMedio * 20;
            Double ResultadoFinalReleaseLento = ResultadoFinalAttackLento * 20;

            String ResultVoltsRMS = dfVolts.format(valorResultadoFinalVolts);
            String ResultDbuRMS = dfDecibel.format(valorResultadoFinaldbu);
            String ResultDbvRMS = dfDecibel.format(valorResultadoFinaldBV);
            String ResultDbfsRMS = dfDbfs.format(valorResultadoFinalDbfsRMS);

            String ResultVoltsPico = dfVolts.format(valorResultadoFinalVoltsPico);
            String ResultDbuPico = dfDecibel.format(valorResultadoFinaldbuPico);
            String ResultDbvPico = dfDecibel.format(valorResultadoFinaldbvPico);
            String ResultDbfsPico = dfDbfs.format(valorResultadoDbfsPico);

            // Levels are set as hints, so they are visible only while the field holds no text.
            edtResultadoVoltsRMS.setHint(ResultVoltsRMS);
            edtResultadoDbuRMS.setHint(ResultDbuRMS);
            edtResultadoDbvRMS.setHint(ResultDbvRMS);
            edtResultadoDbfsRMS.setHint(ResultDbfsRMS);

            edtResultadoVoltsPico.setHint(ResultVoltsPico);
            edtResultadoDbuPico.setHint(ResultDbuPico);
            edtResultadoDbvPico.setHint(ResultDbvPico);
            edtResultadoDbfsPico.setHint(ResultDbfsPico);


            //arredondando os resultados para duas cassas decimais
            String ResultAttackRapido = dfAtRlLimit.format(ResultadoFinalAttackRapido);
            String ResultAttackMedio = dfAtRlLimit.format(ResultadoFinalAttackMedio);
            String ResultAttackLento = dfAtRlLimit.format(ResultadoFinalAttackLento);
            String ResultReleaseRapido = dfAtRlLimit.format(ResultadoFinalReleaseRapido);
            String ResultReleaseMedio = dfAtRlLimit.format(ResultadoFinalReleaseMedio);
            String ResultReleaseLento = dfAtRlLimit.format(ResultadoFinalReleaseLento);

            // Attack and release values are set as real text, unlike the level fields above.
            edtAttackRapido.setText(ResultAttackRapido);
            edtAttackMedio.setText(ResultAttackMedio);
            edtAttackLento.setText(ResultAttackLento);
            edtReleaseRapido.setText(ResultReleaseRapido);
            edtReleaseMedio.setText(ResultReleaseMedio);
            edtReleaseLento.setText(ResultReleaseLento);

        }
    }


    /**
     * Half the period: (0.5 / f) s × 1000 gives milliseconds. A frequency of 0 divides a double by
     * zero and returns infinity.
     */
    private static double calculaAttackRapido(Double frequencia){
        return ((1 / 2.0) / frequencia) * 1000;
    }

    private static double calculaAttackMedio(Double frequencia){
        return (1 / frequencia) * 1000;
    }

    /**
     * Two periods in milliseconds, four times the fast attack.
     */
    private static double calculaAttackLento(Double frequencia){
        return (2 / frequencia) * 1000;
    }

    private static double calculaVoltsDbu(Double volts){
        return Math.log10(volts / 0.775) * 20;
    }

    private static double calculaVoltsDbv(Double volts){
        return Math.log10(volts / 1) * 20;
    }

    /**
     * 9 V is the reference used for 0 dBFS. A voltage of 0 returns negative infinity and a
     * negative voltage returns NaN.
     */
    private static double calculaDbfs(Double Volts){
        return Math.log10(Volts / 9) * 20;
    }


    /**
     * Returns true for all items. The screen closes only when the Up/home item is pressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            this.finish();  //botão voltar da ActionBar
        }
        return true;
    }
}
