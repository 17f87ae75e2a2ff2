/*
 * Converts a value typed by the user between volts and dBV, with 1 V as the reference and 20·log10
 * as the scale. onCreate fixes the constants, finds the views and wires the two radio buttons to
 * reset the field's hint and keyboard type. The Calcular button checks the field, picks the
 * direction from the radio state at click time and shows the formatted result in an AlertDialog.
 * Both directions read the same reference and multiplier fields.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcVoltsDbvActivity extends AppCompatActivity {

    private RadioButton chk_voltDbv, chk_dbvVolts;
    private EditText edt_valordbv;
    private TextView tv_exibir_resultado;
    /**
     * Both are ints set in onCreate. With a reference of 1, the division and multiplication by it
     * leave values unchanged; they are kept so the formulas match the dBu screen.
     */
    private int multiplicador, tensaoreferencia;
    private Double valorDigitado, resultadofinaldbv, resultadofinalvolts;
    private Button bt_calcular_voltsdbv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Volts em dBV ");
        setContentView(R.layout.activity_calc_volts_dbv);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tensaoreferencia = 1;
        multiplicador = 20;

        edt_valordbv = findViewById(R.id.edt_dBV_id);
        chk_voltDbv = findViewById(R.id.chk_voltsdbv_id);
        chk_dbvVolts = findViewById(R.id.chk_dbvvolts_id);
        bt_calcular_voltsdbv = findViewById(R.id.bt_calcular_voltsdbv_id);

        // The first hint comes from the radio button the layout leaves checked. After that, only
        // the listeners below update it.
        if (chk_voltDbv.isChecked()){
            edt_valordbv.setHint("Digite o valor em Volts");
        }else{
            edt_valordbv.setHint("Digite o valor em dBV");
        }

        // dBV input allows a minus sign, because levels below 1 V are negative. The text is
        // cleared so that a value typed in volts is not read as dBV.
        chk_dbvVolts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edt_valordbv.setHint("Digite o valor em dBV");
                edt_valordbv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edt_valordbv.setText("");

            }
        });

        // Volts input has no sign flag. Clearing the field here also keeps values from being read
        // in the wrong unit.
        chk_voltDbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edt_valordbv.setHint("Digite o valor em Volts");
                edt_valordbv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edt_valordbv.setText("");

            }
        });

        bt_calcular_voltsdbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edt_valordbv.getWindowToken(), 0); // fechar o teclado virtual após apertar o botão "calcular"

                // Conversion only runs once Numero.invalido accepts the field; otherwise an error
                // is set on it and the method ends.
                if (Numero.invalido(edt_valordbv)){
                    edt_valordbv.setError("Por favor preencha o campo!");
                }else{

                    // The formatter shows up to three decimals without trailing zeros, using the
                    // default locale's decimal separator.
                    DecimalFormat df = new DecimalFormat("0.###");

                    if (chk_voltDbv.isChecked()){
                        valorDigitado = Double.parseDouble(edt_valordbv.getText().toString());

                        // valorDigitado unboxes and tensaoreferencia widens to double, so this is
                        // a numeric test. An input of exactly 1 V skips the log and shows "0 dBV".
                        if (valorDigitado != tensaoreferencia){
                            Double razaodbv = valorDigitado / tensaoreferencia;
                            // For example, 2 V / 1 = 2, log10(2) ≈ 0.30103, × 20 ≈ 6.0206, which
                            // is shown as "6.021 dBV". An input of 0 gives negative infinity from
                            // log10.
                            resultadofinaldbv = Math.log10(razaodbv) * multiplicador;
                            String resultado = df.format(resultadofinaldbv);
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbvActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            builder.setMessage(resultado + " dBV");
                            builder.setPositiveButton("OK", null);
                            // The dialog is shown before its message view is fetched, since
                            // android.R.id.message only exists once the dialog is built. The view
                            // is then enlarged to 40sp and centred.
                            AlertDialog alert = builder.show();
                            TextView tv_resultado = alert.findViewById(android.R.id.message);
                            tv_resultado.setTextSize(40);
                            tv_resultado.setGravity(Gravity.CENTER);
                            alert.show();
                        }else{
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbvActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            builder.setMessage("0 dBV");
                            builder.setPositiveButton("OK", null);
                            AlertDialog alert = builder.show();
                            TextView tv_resultado = alert.findViewById(android.R.id.message);
                            tv_resultado.setTextSize(40);
                            tv_resultado.setGravity(Gravity.CENTER);
                            alert.show();
                        }

                    }else if (chk_dbvVolts.isChecked()){
                        valorDigitado = Double.parseDouble(edt_valordbv.getText().toString());
                        Double resultadovolts = valorDigitado / multiplicador;
                        // −10 dBV → −10 / 20 = −0.5 → 10^−0.5 ≈ 0.31623, shown as "0.316 Volts".
                        Double calculofinalvolts = Math.pow(10, resultadovolts);
                        resultadofinalvolts = calculofinalvolts * tensaoreferencia;
                        String resultado = df.format(resultadofinalvolts);
                        AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbvActivity.this);
                        builder.setTitle("Resultado");
                        builder.setIcon(R.drawable.ic_resultado);
                        builder.setMessage(resultado + " Volts");
                        builder.setPositiveButton("OK", null);
                        AlertDialog alert = builder.show();
                        TextView tv_resultado = alert.findViewById(android.R.id.message);
                        tv_resultado.setTextSize(40);
                        tv_resultado.setGravity(Gravity.CENTER);
                        alert.show();

                    }else{
                        // Shown when neither radio button is checked at click time; no dialog
                        // opens.
                        Toast.makeText(CalcVoltsDbvActivity.this, "Marque uma das opções de cálculo", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

    }

    /**
     * Consumes every menu item by returning true. It finishes the activity only for the Up/home
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            this.finish();  //botão voltar da ActionBar
        }
        return true;
    }
}
