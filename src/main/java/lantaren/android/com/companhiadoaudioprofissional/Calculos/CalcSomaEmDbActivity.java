/*
 * Adds two sound levels in decibels and shows the sum in a dialog, with three modes chosen by
 * radio buttons: correlated, uncorrelated, or a given phase angle. The radio listeners only change
 * what is visible. The correlated and uncorrelated options rebuild the activity, while the phase
 * option reveals the degrees input and swaps in a diagram image. The calculate listener reads the
 * checked radio at click time, so the mode is decided per click. Each mode converts both levels to
 * linear values, combines them and converts back with log10, formatted to one decimal.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcSomaEmDbActivity extends AppCompatActivity {


    private RadioButton rbCorrelacionado, rbNaoCorrelacionado,rbFasesDiferentes;
    private EditText edtNivel1,edtNivel2,edtGraus;
    private Button btnCalcularSomaDb;
    /**
     * Shared by the correlated and uncorrelated branches; the phase branch declares its own locals
     * with the same names instead.
     */
    private Double divisao1,divisao2;
    private TextView txtGraus;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Soma em Decibeis ");


        setContentView(R.layout.activity_calc_soma_em_db);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rbCorrelacionado = findViewById(R.id.rbCorrelacionado);
        rbNaoCorrelacionado = findViewById(R.id.rbNaoCorrelacionado);
        rbFasesDiferentes = findViewById(R.id.rbFasesDiferentes);
        edtNivel1 = findViewById(R.id.edtNivel1);
        edtNivel2 = findViewById(R.id.edtNivel2);
        btnCalcularSomaDb = findViewById(R.id.btnCalcularDecibel);
        edtGraus = findViewById(R.id.edtGraus);
        txtGraus = findViewById(R.id.textGraus);
        imageView = findViewById(R.id.fvCirculoPhase);

        // Only at creation, and only if the correlated option is already checked, are the degrees
        // field and its label hidden; in other cases their visibility comes from the layout.
        if (rbCorrelacionado.isChecked()){
            edtGraus.setVisibility(View.GONE);
            txtGraus.setVisibility(View.GONE);

        }

        rbCorrelacionado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edtGraus.setVisibility(View.GONE);
                txtGraus.setVisibility(View.GONE);
                // recreate() rebuilds the activity, so onCreate runs again and undoes changes the
                // phase option made to the image and its size limits.
                recreate();


            }
        });

        rbNaoCorrelacionado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edtGraus.setVisibility(View.GONE);
                txtGraus.setVisibility(View.GONE);
                recreate();

            }
        });


        rbFasesDiferentes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                edtGraus.setVisibility(View.VISIBLE);
                txtGraus.setVisibility(View.VISIBLE);
                // The phase option keeps the current activity, so the image and size limits set
                // here stay until a recreate.
                imageView.setImageResource(R.drawable.soma_decibeis);
                imageView.setMaxWidth(1000);
                imageView.setMaxHeight(500);

            }
        });






        btnCalcularSomaDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Esconde o teclado
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is closed using the second level field's window token before any
                // validation.
                imm.hideSoftInputFromWindow(edtNivel2.getWindowToken(), 0);


                // The fields are checked in order, and only the first invalid one gets an error
                // mark. The degrees field is checked later, and only in phase mode.
                if (Numero.invalido(edtNivel1)){
                    edtNivel1.setError("Por favor preencha o campo!");


                }else if(Numero.invalido(edtNivel2)){
                    edtNivel2.setError("Por favor preencha o campo!");

                }else {




                    Double valorinformado1 = Double.parseDouble(edtNivel1.getText().toString());
                    Double valorinformado2 = Double.parseDouble(edtNivel2.getText().toString());


                    // Results keep at most one decimal, and trailing zeros are dropped, so 96.0
                    // shows as "96".
                    DecimalFormat df = new DecimalFormat("0.#");



                        if (rbCorrelacionado.isChecked()) {

                            // Correlated signals add as amplitudes (level/20, then 20·log10). For
                            // example, 90 and 90 give 10^4.5 + 10^4.5, log10 ≈ 4.801, times 20 ≈
                            // 96.02, shown as "96 dB", which is 6 dB above either input.
                            divisao1 = valorinformado1/20;
                            divisao2 = valorinformado2/20;

                            Double potencia1 = Math.pow(10,divisao1);
                            Double potencia2 = Math.pow(10,divisao2);
                            Double soma = potencia1+potencia2;
                            Double resultado = Math.log10(soma);
                            Double resultado2 = 20*resultado;
                            String numeroFormatado = df.format(resultado2);


                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcSomaEmDbActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            builder.setMessage(numeroFormatado+" dB");

                            builder.setPositiveButton("OK", null);

                            AlertDialog alert = builder.show();
                            TextView messageText = alert.findViewById(android.R.id.message);
                            messageText.setTextSize(40);
                            messageText.setGravity(Gravity.CENTER);
                            alert.show();


                        } else if (rbNaoCorrelacionado.isChecked()){

                            // Uncorrelated signals add as powers (level/10, then 10·log10). For
                            // example, 90 and 90 give 10^9 + 10^9, 10·log10(2·10^9) ≈ 93.01, shown
                            // as "93 dB", which is 3 dB above either input.
                            divisao1 = valorinformado1/10;
                            divisao2 = valorinformado2/10;

                            Double potencia1 = Math.pow(10,divisao1);
                            Double potencia2 = Math.pow(10,divisao2);
                            Double soma = potencia1+potencia2;
                            Double resultado = Math.log10(soma);
                            Double resultado2 = 10*resultado;
                            String numeroFormatado = df.format(resultado2);


                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcSomaEmDbActivity.this);
                            builder.setTitle("Resultado");
                            builder.setIcon(R.drawable.ic_resultado);
                            builder.setMessage(numeroFormatado+" dB");

                            builder.setPositiveButton("OK", null);

                            AlertDialog alert = builder.show();
                            TextView messageText = alert.findViewById(android.R.id.message);
                            messageText.setTextSize(40);
                            messageText.setGravity(Gravity.CENTER);
                            alert.show();


                        }else if (rbFasesDiferentes.isChecked()) {

                            //Fórmula: X = 10.LOG{ 10^(L1/10) + 10^(L2/10) + [2 x 10^(L1/20) x 10^(L2/20) x COS(a)]}


                           if (Numero.invalido(edtGraus)){
                               edtGraus.setError("Por favor preencha o campo!");
                           }else {

                               // The angle is taken in degrees and converted to radians, because
                               // Math.cos expects radians.
                               Double angulo = Double.parseDouble(edtGraus.getText().toString());

                               Double anguloEmRd = Math.toRadians(angulo);

                               Double cosSeno = Math.cos(anguloEmRd);


                               // These locals hide the fields of the same name, so this branch
                               // leaves divisao1 and divisao2 untouched.
                               Double divisao1 = valorinformado1/10;
                               Double divisao2 = valorinformado2/10;

                               Double potencia1 = Math.pow(10,divisao1);
                               Double potencia2 = Math.pow(10,divisao2);
                               Double soma = potencia1+potencia2;

                               Double divisao3 = valorinformado1/20;
                               Double divisao4 = valorinformado2/20;

                               Double potencia3 = Math.pow(10,divisao3);
                               Double potencia4 = Math.pow(10,divisao4);

                               // The cross term is 2·10^(L1/20)·10^(L2/20)·cos(a). With 90 and 90
                               // dB at 0° it adds 2·10^9, giving 10·log10(4·10^9) ≈ 96.02 as in
                               // the correlated case. At 90° the cosine is near 0, giving about
                               // 93.01 as in the uncorrelated case.
                               Double formulaFinal = 2 *(potencia3*potencia4) * cosSeno;

                               Double formulaEntreParenteses = soma + formulaFinal;

                               // With equal levels at 180° the sum inside is 0, and Math.log10
                               // returns negative infinity, which is what gets formatted.
                               Double resultado1 = Math.log10(formulaEntreParenteses);

                               Double resultado2 = 10 * resultado1;

                               String numeroFormatado = df.format(resultado2);


                               AlertDialog.Builder builder = new AlertDialog.Builder(CalcSomaEmDbActivity.this);
                               builder.setTitle("Resultado");
                               builder.setIcon(R.drawable.ic_resultado);
                               builder.setMessage(numeroFormatado + " dB");

                               builder.setPositiveButton("OK", null);

                               AlertDialog alert = builder.show();
                               TextView messageText = alert.findViewById(android.R.id.message);
                               messageText.setTextSize(40);
                               messageText.setGravity(Gravity.CENTER);
                               alert.show();


                           }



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
