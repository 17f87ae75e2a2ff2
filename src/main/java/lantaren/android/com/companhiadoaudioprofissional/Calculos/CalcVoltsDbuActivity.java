/*
 * Converts a value typed by the user between volts and dBu, with 0.775 V as the reference level
 * and 20·log10 as the scale. onCreate sets the two constants, looks up the views and attaches
 * three click listeners. The two radio buttons set the field's hint and keyboard type for the
 * chosen unit. The Calcular button validates the field, reads the radio state at click time and
 * shows the result in an AlertDialog. The constant fields are shared by both directions, so each
 * direction is the inverse of the other.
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

public class CalcVoltsDbuActivity extends AppCompatActivity {

    private EditText edt_valorUsuario;
    private RadioButton chk_voltDbu, chk_dbuVolts;
    private Button bt_calcular_voltsdbu;
    private TextView tv_exibir_resultado;
    private Double valorDigitado;
    private Double resultadofinaldbu, resultadofinalvolts;
    private int multiplicador;
    private Double tensaoreferencia;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Volts em dBu ");
        setContentView(R.layout.activity_calc_volts_dbu);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 0.775 V is the 0 dBu point and 20 is the voltage decibel factor. The volts-to-dBu branch
        // divides by the first and multiplies by the second; the dBu-to-volts branch reverses both
        // steps, so the two results stay consistent only while these values are shared.
        tensaoreferencia = 0.775;
        multiplicador = 20;

        edt_valorUsuario = findViewById(R.id.edt_volts_id);
        chk_voltDbu = findViewById(R.id.chk_voltsdbu_id);
        chk_dbuVolts = findViewById(R.id.chk_dbuvolts_id);
        bt_calcular_voltsdbu = findViewById(R.id.bt_calcular_voltsdbu_id);


        // Sets the first hint from whichever radio button the layout leaves checked. After that,
        // only the click listeners below change the hint.
        if (chk_dbuVolts.isChecked()){
            edt_valorUsuario.setHint("Digite o valor em dBu");
        }else{
            edt_valorUsuario.setHint("Digite o valor em Volts");
        }



        // Switching to dBu input allows a sign, because levels below 0.775 V are negative in dBu.
        // The text is cleared so that a number typed in the other unit is not converted as if it
        // were dBu.
        chk_dbuVolts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edt_valorUsuario.setHint("Digite o valor em dBu");
                edt_valorUsuario.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edt_valorUsuario.setText("");

            }
        });

        // Volts input uses no sign flag, so the numeric keyboard offers no minus key. The field is
        // cleared for the same reason as in the dBu listener.
        chk_voltDbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edt_valorUsuario.setHint("Digite o valor em Volts");
                edt_valorUsuario.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edt_valorUsuario.setText("");

            }
        });

        bt_calcular_voltsdbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //fechar o teclado virtual quando o botão Calcular é clicado

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edt_valorUsuario.getWindowToken(), 0);

                // Nothing is computed while Numero.invalido flags the field; the error is shown on
                // the field itself. parseDouble is only reached after this check passes.
                if (Numero.invalido(edt_valorUsuario)){

                    edt_valorUsuario.setError("Por favor preencha o campo!");

                }else{
                    // "0.###" prints at least one integer digit and up to three decimals, dropping
                    // trailing zeros. It uses the default locale's symbols, so the decimal
                    // separator can be a comma.
                    DecimalFormat df = new DecimalFormat("0.###");

                    // The radio state is read on each click rather than cached. If neither button
                    // is checked, the final else shows a toast instead of a result.
                    if (chk_voltDbu.isChecked()){
                        valorDigitado = Double.parseDouble(edt_valorUsuario.getText().toString());

                        if (valorDigitado != tensaoreferencia){
                            // The voltage is divided by the reference, then the log is scaled:
                            // 1.55 V / 0.775 = 2, log10(2) ≈ 0.30103, × 20 ≈ 6.0206, which prints
                            // as "6.021 dBu". An input of 0 gives log10(0), which is negative
                            // infinity.
                            Double rasiondbu = valorDigitado / tensaoreferencia;
                            resultadofinaldbu = Math.log10(rasiondbu) * multiplicador;
                            String resultado = df.format(resultadofinaldbu);
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbuActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            builder.setMessage(resultado + " dBu");
                            builder.setPositiveButton("OK", null);
                            // builder.show() creates and displays the dialog in one call. The
                            // message TextView can only be looked up once the dialog exists, which
                            // is why the styling comes after it.
                            AlertDialog alert = builder.show();
                            TextView tv_resultado = alert.findViewById(android.R.id.message);
                            // The float overload of setTextSize uses sp units, so the result
                            // appears at 40sp, centred in the dialog.
                            tv_resultado.setTextSize(40);
                            tv_resultado.setGravity(Gravity.CENTER);
                            alert.show();
                        }else{
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbuActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            // This branch uses a fixed "0 dBu" text rather than computing a value.
                            builder.setMessage("0 dBu");
                            builder.setPositiveButton("OK", null);
                            AlertDialog alert = builder.show();
                            TextView tv_resultado = alert.findViewById(android.R.id.message);
                            tv_resultado.setTextSize(40);
                            tv_resultado.setGravity(Gravity.CENTER);
                            alert.show();
                        }

                    }else if (chk_dbuVolts.isChecked()){
                        valorDigitado = Double.parseDouble(edt_valorUsuario.getText().toString());

                        // Double is compared with int here, so it unboxes and compares
                        // numerically: exactly 0 dBu takes the fixed-text branch.
                        if (valorDigitado != 0){
                            // The steps are reversed: +4 dBu → 4 / 20 = 0.2 → 10^0.2 ≈ 1.5849 → ×
                            // 0.775 ≈ 1.2283, which prints as "1.228 Volts".
                            Double calculofinalvolts = Math.pow(10, valorDigitado / multiplicador);
                            resultadofinalvolts = calculofinalvolts * tensaoreferencia;
                            String resultado = df.format(resultadofinalvolts);
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbuActivity.this);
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
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbuActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            // 0 dBu is the reference level, so the reference voltage is shown
                            // directly, as written, without going through the formatter.
                            builder.setMessage("0.775 Volts");
                            builder.setPositiveButton("OK", null);
                            AlertDialog alert = builder.show();
                            TextView tv_resultado = alert.findViewById(android.R.id.message);
                            tv_resultado.setTextSize(40);
                            tv_resultado.setGravity(Gravity.CENTER);
                            alert.show();
                        }
                    }else{
                        Toast.makeText(CalcVoltsDbuActivity.this, "Marque uma das opções de cálculo", Toast.LENGTH_LONG).show();
                    }
                }


            }
        });


    }

    /**
     * Returns true for every menu item, so none reaches the superclass. Only the Up/home item
     * closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            this.finish();  //botão voltar da ActionBar
        }
        return true;
    }
}
