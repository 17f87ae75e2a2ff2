/*
 * Computes the first five comb-filter notch frequencies between two sound sources and shows them
 * in a dialog. The input is either a delay in milliseconds or a source distance in centimetres or
 * metres. For a distance, the speed of sound is either fixed at 344 m/s or derived from an entered
 * air temperature. The radio-button listeners show or hide the sub-options and reset choices and
 * errors. The Calcular handler reads those checked states, validates the text fields through
 * Numero.invalido, and builds the result, so the listeners and the handler must stay in agreement
 * about which controls each mode uses.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcCombFilteringActivity extends AppCompatActivity {

    /**
     * Containers for the distance-only choices: the speed-of-sound selection and the
     * centimetre/metre unit selection beneath it.
     */
    private LinearLayout llComprimentoOnda, llMetrosCentimetros;
    /**
     * edtAtraso holds either a delay in ms or a distance, depending on the selected mode and unit;
     * the temperature field is read only in ambient-temperature distance mode.
     */
    private EditText edtAtraso, edtTemperaturaCombFiltering;
    private RadioButton rbTempo, rbDistancia, rbTempAmbienteCombFiltering, rbTemp344CombFiltering, rbDistCentimetros, rbDistMetros;
    private Button btnCalcular;
    /**
     * Groups cleared as a whole when distance mode is entered, so every distance calculation
     * starts with no speed or unit selected.
     */
    private RadioGroup rgSelecCompOnda, rgSelecUniMedida;
    /**
     * Labels whose text or visibility follows the selected mode.
     */
    private TextView txtEditAtraso, txtEditTemperatura;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the up arrow; its android.R.id.home click is handled in onOptionsItemSelected,
        // which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Comb Filtering ");
        setContentView(R.layout.activity_calc_comb_filtering);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These lookups need the layout inflated by setContentView just above; called earlier they
        // would find nothing.
        rbTempo = findViewById(R.id.rbTempo);
        rbDistancia = findViewById(R.id.rbDistancia);
        rbTempAmbienteCombFiltering = findViewById(R.id.rbTempAmbienteCombFiltering);
        rbTemp344CombFiltering = findViewById(R.id.rbTemp344CombFiltering);
        rbDistCentimetros = findViewById(R.id.rbMedidaCentimetro);
        rbDistMetros = findViewById(R.id.rbMedidaMetros);
        edtAtraso = findViewById(R.id.edtAtraso);
        edtTemperaturaCombFiltering = findViewById(R.id.edtTemperaturaCombFiltering);
        btnCalcular = findViewById(R.id.btnCalcularCombFiltering);
        llComprimentoOnda = findViewById(R.id.llComprimentoOnda);
        llMetrosCentimetros = findViewById(R.id.llMetrosCentimetros);
        txtEditAtraso = findViewById(R.id.txtEditAtraso);
        txtEditTemperatura = findViewById(R.id.txtEditTemperatura);

        rgSelecCompOnda = findViewById(R.id.rgSelecCompOnda);
        rgSelecUniMedida = findViewById(R.id.rgSelecUniMedida);

        //Esconder Layouts Minimizados...
        llComprimentoOnda.setVisibility(View.GONE);
        // Initial state matches time mode: the distance options and the temperature input stay
        // hidden until the user picks distance or ambient temperature.
        llMetrosCentimetros.setVisibility(View.GONE);

        edtTemperaturaCombFiltering.setVisibility(View.GONE);
        txtEditTemperatura.setVisibility(View.GONE);

        // Switching to time mode hides every distance control again and restores the delay label.
        rbTempo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llComprimentoOnda.setVisibility(View.GONE);
                llMetrosCentimetros.setVisibility(View.GONE);

                edtTemperaturaCombFiltering.setVisibility(View.GONE);
                txtEditTemperatura.setVisibility(View.GONE);

                // Unchecking the speed and unit buttons means a later return to distance mode
                // needs fresh choices, so stale selections are never silently reused.
                rbTemp344CombFiltering.setChecked(false);
                rbTempAmbienteCombFiltering.setChecked(false);

                rbDistMetros.setChecked(false);
                rbDistCentimetros.setChecked(false);

               txtEditAtraso.setText("Atraso em Milissegundos Entre Duas Fontes");
               // Clears any unit hint left over from distance mode.
               edtAtraso.setHint("");
            }
        });
        // Reveals only the speed-of-sound choice; the unit row appears after a speed option is
        // clicked.
        rbDistancia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llComprimentoOnda.setVisibility(View.VISIBLE);
                txtEditAtraso.setText("Distância Entre as Duas Fontes");
                // With both groups cleared, pressing Calcular before choosing raises the "Opção
                // Obrigatória" errors instead of calculating.
                rgSelecCompOnda.clearCheck();
                rgSelecUniMedida.clearCheck();
            }
        });

        // Fixed 344 m/s mode: shows the unit row, hides the temperature input, and removes errors
        // the calculate handler may have set on the speed buttons.
        rbTemp344CombFiltering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMetrosCentimetros.setVisibility(View.VISIBLE);
                edtTemperaturaCombFiltering.setVisibility(View.GONE);
                txtEditTemperatura.setVisibility(View.GONE);

                rbTemp344CombFiltering.setError(null);
                rbTempAmbienteCombFiltering.setError(null);
                rbTemp344CombFiltering.setChecked(true);
            }
        });
        // Ambient mode: shows the unit row and the temperature field that the calculation will
        // require.
        rbTempAmbienteCombFiltering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMetrosCentimetros.setVisibility(View.VISIBLE);
                edtTemperaturaCombFiltering.setVisibility(View.VISIBLE);
                txtEditTemperatura.setVisibility(View.VISIBLE);

                rbTemp344CombFiltering.setError(null);
                rbTempAmbienteCombFiltering.setError(null);
                rbTempAmbienteCombFiltering.setChecked(true);
            }
        });

        // Choosing centimetres sets the hint and empties the field, so a number typed under the
        // other unit is not read with the wrong scale.
        rbDistCentimetros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAtraso.setHint("Em Centimetros");
                edtAtraso.setText("");
                // Both unit buttons are cleared because the handler marks both when neither was
                // chosen.
                rbDistCentimetros.setError(null);
                rbDistMetros.setError(null);
            }
        });

        // Same as the centimetre case, for metres.
        rbDistMetros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAtraso.setHint("Em Metros");
                edtAtraso.setText("");
                rbDistCentimetros.setError(null);
                rbDistMetros.setError(null);
            }
        });

        // Dispatches on the mode: time, then distance with a speed choice and a unit choice. When
        // neither mode button is checked, nothing happens. Every valid path computes a fundamental
        // notch frequency and its odd multiples.
        btnCalcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "0" pattern rounds to whole hertz using DecimalFormat's default half-even
                // rounding, so 171.686 is shown as "172".
                DecimalFormat fD = new DecimalFormat("0");
                if (rbTempo.isChecked(  )){
                    // A failed check only marks the field with an error; no dialog is shown.
                    if (Numero.invalido(edtAtraso)){
                        edtAtraso.setError("Preencha o Atraso!");
                    }else {
                        Double atraso = Double.parseDouble(edtAtraso.getText().toString());
                        // Doubles the delay and converts ms to seconds. Example: 1 ms gives 0.002
                        // s, so F1 = 1/0.002 = 500 Hz. A zero delay makes periodo 0, and the
                        // double division then yields Infinity rather than throwing.
                        Double periodo = (atraso * 2) / 1000;
                        Double resultadoT1 = 1 / periodo;
                        // Notches fall at odd multiples of F1: for 500 Hz these are 1500, 2500,
                        // 3500 and 4500 Hz.
                        Double resultadoT2 = resultadoT1 * 3;
                        Double resultadoT3 = resultadoT1 * 5;
                        Double resultadoT4 = resultadoT1 * 7;
                        Double resultadoT5 = resultadoT1 * 9;
                        //Arredondamento
                        String freq1T = fD.format(resultadoT1);
                        String freq2T = fD.format(resultadoT2);
                        String freq3T = fD.format(resultadoT3);
                        String freq4T = fD.format(resultadoT4);
                        String freq5T = fD.format(resultadoT5);
                        //Apresentar o Resultado
                        AlertDialog.Builder builder = new AlertDialog.Builder(CalcCombFilteringActivity.this);
                        builder.setTitle("Resultado");
                        builder.setIcon(R.drawable.ic_resultado);
                        builder.setMessage("F1=" + freq1T + " Hz" + '\n'
                                + "F2=" + freq2T + " Hz" + '\n'
                                + "F3=" + freq3T + " Hz" + '\n'
                                + "F4=" + freq4T + " Hz" + '\n'
                                + "F5=" + freq5T + " Hz");
                        builder.setPositiveButton("OK", null);
                        // builder.show() creates and displays the dialog. The message view is
                        // looked up only after that, because an AlertDialog builds its content
                        // views when it is first shown.
                        AlertDialog dialog = builder.show();
                        TextView messageText = dialog.findViewById(android.R.id.message);
                        // Enlarges the result text; this presentation block is repeated unchanged
                        // in each distance branch below.
                        messageText.setTextSize(30);
                        dialog.show();
                    }
                }else if (rbDistancia.isChecked()){
                    //Velocidade do som fixa em 344m/s
                    if (rbTemp344CombFiltering.isChecked()) {
                        // In fixed-speed mode, the unit decides whether the entered distance is
                        // scaled before dividing into 344.
                        if (rbDistCentimetros.isChecked()) {
                            if (Numero.invalido(edtAtraso)) {
                                edtAtraso.setError("Preencha a Distância!");
                            } else {
                                Double distCentimetros = Double.parseDouble(edtAtraso.getText().toString());
                                Double atrasoM1 = distCentimetros * 2;
                                // Converts the doubled centimetre distance to metres. Example: 50
                                // cm gives 100 cm, which is 1.0 m.
                                Double atrasoM2 = atrasoM1 / 100;
                                // For that 1.0 m, F1 = 344 Hz, followed by 1032, 1720, 2408 and
                                // 3096 Hz.
                                Double freq1 = 344 / atrasoM2;
                                Double freq2 = freq1 * 3;
                                Double freq3 = freq1 * 5;
                                Double freq4 = freq1 * 7;
                                Double freq5 = freq1 * 9;
                                //Arredondamento
                                String resultado1 = fD.format(freq1);
                                String resultado2 = fD.format(freq2);
                                String resultado3 = fD.format(freq3);
                                String resultado4 = fD.format(freq4);
                                String resultado5 = fD.format(freq5);
                                //Apresentar o Resultado
                                AlertDialog.Builder builder = new AlertDialog.Builder(CalcCombFilteringActivity.this);
                                builder.setTitle("Resultado");
                                builder.setIcon(R.drawable.ic_resultado);
                                builder.setMessage("F1=" + resultado1 + " Hz" + '\n'
                                        + "F2=" + resultado2 + " Hz" + '\n'
                                        + "F3=" + resultado3 + " Hz" + '\n'
                                        + "F4=" + resultado4 + " Hz" + '\n'
                                        + "F5=" + resultado5 + " Hz");
                                builder.setPositiveButton("OK", null);
                                AlertDialog dialog = builder.show();
                                TextView messageText = dialog.findViewById(android.R.id.message);
                                messageText.setTextSize(30);
                                dialog.show();
                            }
                        }else if (rbDistMetros.isChecked()) {
                            if (Numero.invalido(edtAtraso)){
                                edtAtraso.setError("Preencha a Distância!");
                            }else {
                                Double distMetros = Double.parseDouble(edtAtraso.getText().toString());
                                Double atrasoM1 = distMetros * 2;
                                // Metres need no scaling. Example: 1 m doubled is 2 m, so F1 = 172
                                // Hz and F3 = 860 Hz.
                                Double freq1 = 344 / atrasoM1;
                                Double freq2 = freq1 * 3;
                                Double freq3 = freq1 * 5;
                                Double freq4 = freq1 * 7;
                                Double freq5 = freq1 * 9;
                                //Arredondamento
                                String resultado1 = fD.format(freq1);
                                String resultado2 = fD.format(freq2);
                                String resultado3 = fD.format(freq3);
                                String resultado4 = fD.format(freq4);
                                String resultado5 = fD.format(freq5);
                                //Apresentar o Resultado
                                AlertDialog.Builder builder = new AlertDialog.Builder(CalcCombFilteringActivity.this);
                                builder.setTitle("Resultado");
                                builder.setIcon(R.drawable.ic_resultado);
                                builder.setMessage("F1=" + resultado1 + " Hz" + '\n'
                                        + "F2=" + resultado2 + " Hz" + '\n'
                                        + "F3=" + resultado3 + " Hz" + '\n'
                                        + "F4=" + resultado4 + " Hz" + '\n'
                                        + "F5=" + resultado5 + " Hz");
                                builder.setPositiveButton("OK", null);
                                AlertDialog dialog = builder.show();
                                TextView messageText = dialog.findViewById(android.R.id.message);
                                messageText.setTextSize(30);
                                dialog.show();
                            }
                        }else if (!rbDistCentimetros.isChecked() & !rbDistMetros.isChecked()){
                            // Reached only when a speed option is chosen but no unit is chosen;
                            // both unit buttons are flagged, and their click listeners clear the
                            // errors.
                            rbDistCentimetros.setError("Opção Obrigatória");
                            rbDistMetros.setError("Opção Obrigatória");
                        }
                    }else if (rbTempAmbienteCombFiltering.isChecked()) {
                        // In this centimetre branch the temperature is validated before the
                        // distance, while the metre branch below checks them in the opposite
                        // order. This decides which error appears first when both fields are
                        // empty.
                        if (rbDistCentimetros.isChecked()) {
                            if (Numero.invalido(edtTemperaturaCombFiltering)) {
                                edtTemperaturaCombFiltering.setError("Informe os graus ºC");
                            } else {
                                if (Numero.invalido(edtAtraso)) {
                                    edtAtraso.setError("Preencha a Distância!");
                                } else {
                                    Double distCentimetros = Double.parseDouble(edtAtraso.getText().toString());
                                    Double temperatura = Double.parseDouble(edtTemperaturaCombFiltering.getText().toString());
                                    // Converts °C to kelvin using 273, not 273.15.
                                    Double temperaturaKelvin = temperatura + 273;
                                    Double raizTemperatura = Math.sqrt(temperaturaKelvin);
                                    // Speed of sound as 20.06 times the square root of the kelvin
                                    // temperature. Example: 20 °C gives 293 K, and 17.117 × 20.06
                                    // ≈ 343.37 m/s.
                                    Double velocidadeSom = raizTemperatura * 20.06;
                                    Double distanciaDobrada = distCentimetros * 2;
                                    Double distanciaDobradaMetros = distanciaDobrada / 100;
                                    // With 50 cm entered (1.0 m after doubling and scaling) at 20
                                    // °C, F1 ≈ 343.37, which is shown as "343" Hz.
                                    Double freq1 = velocidadeSom / distanciaDobradaMetros;
                                    Double freq2 = freq1 * 3;
                                    Double freq3 = freq1 * 5;
                                    Double freq4 = freq1 * 7;
                                    Double freq5 = freq1 * 9;
                                    //Arredondamento
                                    String resultado1 = fD.format(freq1);
                                    String resultado2 = fD.format(freq2);
                                    String resultado3 = fD.format(freq3);
                                    String resultado4 = fD.format(freq4);
                                    String resultado5 = fD.format(freq5);
                                    //Apresentar o Resultado
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CalcCombFilteringActivity.this);
                                    builder.setTitle("Resultado");
                                    builder.setIcon(R.drawable.ic_resultado);
                                    builder.setMessage("F1=" + resultado1 + " Hz" + '\n'
                                            + "F2=" + resultado2 + " Hz" + '\n'
                                            + "F3=" + resultado3 + " Hz" + '\n'
                                            + "F4=" + resultado4 + " Hz" + '\n'
                                            + "F5=" + resultado5 + " Hz");
                                    builder.setPositiveButton("OK", null);
                                    AlertDialog dialog = builder.show();
                                    TextView messageText = dialog.findViewById(android.R.id.message);
                                    messageText.setTextSize(30);
                                    dialog.show();
                                }
                            }
                        }else if (rbDistMetros.isChecked()) {
                            // Ambient speed with metres: the distance is checked first, then the
                            // temperature.
                            if (Numero.invalido(edtAtraso)) {
                                edtAtraso.setError("Preencha a Distância!");
                            } else {
                                if (Numero.invalido(edtTemperaturaCombFiltering)) {
                                    edtTemperaturaCombFiltering.setError("Informe os graus ºC");
                                } else {
                                    Double distMetros = Double.parseDouble(edtAtraso.getText().toString());
                                    Double temperatura = Double.parseDouble(edtTemperaturaCombFiltering.getText().toString());
                                    Double temperaturaKelvin = temperatura + 273;
                                    Double raizTemperatura = Math.sqrt(temperaturaKelvin);
                                    Double velocidadeSom = raizTemperatura * 20.06;
                                    Double distanciaDobrada = distMetros * 2;
                                    // Example: 1 m at 20 °C gives 343.37 / 2 ≈ 171.69, shown as
                                    // 172 Hz; F3 ≈ 858.4 is shown as "858".
                                    Double freq1 = velocidadeSom / distanciaDobrada;
                                    Double freq2 = freq1 * 3;
                                    Double freq3 = freq1 * 5;
                                    Double freq4 = freq1 * 7;
                                    Double freq5 = freq1 * 9;
                                    //Arredondamento
                                    String resultado1 = fD.format(freq1);
                                    String resultado2 = fD.format(freq2);
                                    String resultado3 = fD.format(freq3);
                                    String resultado4 = fD.format(freq4);
                                    String resultado5 = fD.format(freq5);
                                    //Apresentar o Resultado
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CalcCombFilteringActivity.this);
                                    builder.setTitle("Resultado");
                                    builder.setIcon(R.drawable.ic_resultado);
                                    builder.setMessage("F1=" + resultado1 + " Hz" + '\n'
                                            + "F2=" + resultado2 + " Hz" + '\n'
                                            + "F3=" + resultado3 + " Hz" + '\n'
                                            + "F4=" + resultado4 + " Hz" + '\n'
                                            + "F5=" + resultado5 + " Hz");
                                    builder.setPositiveButton("OK", null);
                                    AlertDialog dialog = builder.show();
                                    TextView messageText = dialog.findViewById(android.R.id.message);
                                    messageText.setTextSize(30);
                                    dialog.show();
                                }
                            }
                        }else if(!rbDistCentimetros.isChecked()&!rbDistMetros.isChecked()){
                            // Same missing-unit handling as in the fixed-speed branch.
                            rbDistCentimetros.setError("Opção Obrigatória");
                            rbDistMetros.setError("Opção Obrigatória");
                        }
                    }else if (!rbTemp344CombFiltering.isChecked()&!rbTempAmbienteCombFiltering.isChecked()){
                        // Distance mode with no speed option chosen: both speed buttons are
                        // flagged, and their listeners clear the flags on the next click.
                        rbTemp344CombFiltering.setError("Opção Obrigatória");
                        rbTempAmbienteCombFiltering.setError("Opção Obrigatória");
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow enabled in onCreate closes the activity.
        if(id==android.R.id.home){
            this.finish();
        }
        // Every menu item is reported as handled, including ids other than home, which do nothing
        // here.
        return true;
    }

}
