/*
 * Reads power, impedance and frequency for a limiter setting. It turns power and impedance into
 * the speaker's RMS voltage and its dBu and dBV levels, then hands these values and the unchanged
 * frequency to ResultadoCalcLimitActivity. Nothing is computed until the button is pressed, and
 * the result screen is started only after all three fields parse as numbers.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

public class CalcLimitActivity extends AppCompatActivity {

    private EditText edtPotencia, edtImpedancia, edtFrequencia;
    private Button btnCalcularLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Limiter");
        setContentView(R.layout.activity_calc_limit);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        edtPotencia = findViewById(R.id.edtPotenciaLimit);
        edtImpedancia = findViewById(R.id.edtImpedanciaLimit);
        edtFrequencia = findViewById(R.id.edtFrequenciaLimit);
        btnCalcularLimit = findViewById(R.id.btnCalcularLimit);

        btnCalcularLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edtFrequencia.getWindowToken(), 0); //fechar o teclado virtual

                // Fields are checked in screen order and only the first one that fails to parse
                // gets the error, so the user fixes them one click at a time.
                if (Numero.invalido(edtPotencia)) {
                    edtPotencia.setError("Por favor preencha o campo!");
                } else if (Numero.invalido(edtImpedancia)) {
                    edtImpedancia.setError("Por favor preencha o campo!");
                } else if (Numero.invalido(edtFrequencia)) {
                    edtFrequencia.setError("Por favor preencha o campo!");
                } else {
                    // These parses cannot throw, since each text has already passed
                    // Numero.invalido.
                    double potencia = Double.parseDouble(edtPotencia.getText().toString());
                    double impedancia = Double.parseDouble(edtImpedancia.getText().toString());
                    double frequencia = Double.parseDouble(edtFrequencia.getText().toString());

                    //tensão RMS do alto-falante: V = raiz(P x R)
                    double resultadoFinalVolts = Math.sqrt(potencia * impedancia);
                    // The dBu reference is 0.775 V: 100 W into 8 Ω gives √800 ≈ 28.284 V, and
                    // 20·log10(28.284/0.775) ≈ 31.24 dBu. Zero power or zero impedance gives 0 V
                    // and negative infinity here.
                    double resultadoFinaldbu = Math.log10(resultadoFinalVolts / 0.775) * 20;
                    // dBV uses a 1 V reference, so the same 28.284 V gives about 29.03 dBV.
                    double resultadoFinaldBV = Math.log10(resultadoFinalVolts / 1) * 20;

                    Intent intent = new Intent(CalcLimitActivity.this, ResultadoCalcLimitActivity.class);
                    intent.putExtra("resultadoFinalVolts", resultadoFinalVolts);
                    intent.putExtra("resultadoFinaldbu", resultadoFinaldbu);
                    intent.putExtra("resultadoFinaldBV", resultadoFinaldBV);
                    intent.putExtra("frequenciaDeCorte", frequencia);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();  //botão voltar da ActionBar
        }
        // Returns true for every item, so items other than home are consumed without reaching the
        // superclass.
        return true;
    }
}
