/*
 * Computes the period of an audible frequency typed by the user and shows it in seconds and
 * milliseconds. All the work happens in the button listener that onCreate registers. It hides the
 * keyboard and checks the field with Numero.invalido. It then rejects values outside 20–20000 Hz
 * in an error dialog, or else shows a result dialog with 1/f and that value times 1000. The fields
 * keep the last parsed frequency and results between clicks, and the up button closes the screen.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcPeriodoAcitivy extends AppCompatActivity {

    private EditText edtPeriodo;
    private Button btnCalcularPeriodo;
    private Double frequenciaHz, resultadoEmMs, resultadoEmSegundos;
    /**
     * constante is the numerator of 1/f and multiplicador converts seconds to milliseconds; both
     * are fixed in onCreate before the listener can run.
     */
    private int constante,  multiplicador;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Período ");


        setContentView(R.layout.activity_calc_periodo_acitivy);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        edtPeriodo = findViewById(R.id.edt_periodo);
        btnCalcularPeriodo = findViewById(R.id.btn_calcular_periodo);
        constante = 1;
        multiplicador = 1000;

            btnCalcularPeriodo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Esconde o teclado
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Only the period field's window token is used, which is enough to close the
                    // keyboard for this one-field screen.
                    imm.hideSoftInputFromWindow(edtPeriodo.getWindowToken(), 0);

                    // When Numero.invalido flags the field, only an error mark is set and no
                    // dialog opens, so frequenciaHz keeps its previous value.
                    if (Numero.invalido(edtPeriodo)){
                        edtPeriodo.setError("Por favor preencha o campo");
                    }else{
                         frequenciaHz = Double.parseDouble(edtPeriodo.getText().toString());


                         // Both bounds are inclusive: 20 and 20000 pass, while 19.9 or 20000.1
                         // open the error dialog instead of a result.
                         if (frequenciaHz < 20 || frequenciaHz > 20000){

                             AlertDialog.Builder builder = new AlertDialog.Builder(CalcPeriodoAcitivy.this);
                             builder.setTitle("Erro");
                             builder.setIcon(R.drawable.ic_sem_internet);
                             builder.setMessage("Por favor informe uma frequência audível:"+"\n"+"20Hz - 20000Hz");
                             builder.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int id) {
                                  // Pressing VOLTAR empties the field so the next entry starts
                                  // blank.
                                  edtPeriodo.setText(null);
                                 }
                             });
                             AlertDialog alert = builder.show();
                             // The message TextView exists only after the dialog is shown, which
                             // is why the lookup comes after builder.show().
                             TextView messageText = alert.findViewById(android.R.id.message);
                             messageText.setGravity(Gravity.CENTER);
                             alert.show();




                         }else{

                             // Up to five decimals are kept and trailing zeros dropped. For
                             // example, 20000 Hz gives 0.00005 s and 0.05 ms, and 20 Hz gives 0.05
                             // s and 50 ms.
                             DecimalFormat df = new DecimalFormat("0.#####");
                             resultadoEmSegundos = constante/frequenciaHz;
                             String numeroFormatado = df.format(resultadoEmSegundos);

                             // Milliseconds are derived from the unrounded seconds value, so both
                             // lines of the dialog come from the same quotient.
                             resultadoEmMs = resultadoEmSegundos * multiplicador;
                             String numeroFormatadoMs = df.format(resultadoEmMs);

                             AlertDialog.Builder builder = new AlertDialog.Builder(CalcPeriodoAcitivy.this);
                             builder.setTitle("Resultado");
                             builder.setIcon(R.drawable.ic_resultado);


                             builder.setMessage(numeroFormatado +" Seg"+"\n"+numeroFormatadoMs+" Miliseg");

                             builder.setPositiveButton("OK",null);

                             AlertDialog alert = builder.show();
                             TextView messageText = alert.findViewById(android.R.id.message);
                             messageText.setTextSize(40);
                             messageText.setGravity(Gravity.CENTER);
                             alert.show();

                         }

                    }

                }
            });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item returns true, but only the home/up item closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
