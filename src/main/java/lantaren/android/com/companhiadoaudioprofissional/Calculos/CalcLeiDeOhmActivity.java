/*
 * Ohm's-law calculator screen that leads the user through two choices before it computes anything.
 * A topic button (power, voltage, current or impedance/resistance) shows one panel of formula
 * buttons. A formula button then shows the two input fields, their prompts and the calculate
 * button. The checked state of the twelve formula buttons is the main state these steps share:
 * every topic click unchecks all of them, and the calculate handler reads them in a fixed order to
 * choose a formula. That handler parses both fields as doubles, applies P=V·I, P=I²R, P=V²/R or
 * one of their rearrangements, rounds to at most two decimals and shows the value with its unit in
 * a dialog.
 */
package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

/**
 * The fields hold only view references. All behaviour is wired up as anonymous click listeners
 * inside onCreate, so every listener uses these fields and depends on onCreate having assigned
 * them before any click can arrive.
 */
public class CalcLeiDeOhmActivity extends AppCompatActivity {

    private ImageView imgLeiDeOhm;
    /**
     * Four topic buttons, then the twelve formula buttons. For each formula button, its calculate
     * branch parses the first input as the first quantity in the button's name and the second
     * input as the second. The unit it prints shows which quantity was computed. Label text, parse
     * order and formula must be kept in step for a result to be correct.
     */
    private RadioButton rbPotencia, rbTensao, rbCorrente, rbImpedancia,rbTensaoxCorrenteDaPotencia,rbCorrentexImpedanciaDaPotencia,
                        rbTensaoxImpedanciaDaPotencia, rbPotenciaxImpedanciaDaTensao, rbPotenciaxCorrenteDaTensao,
                        rbCorrentexImpedanciaDaTensao, rbTensaoxImpedanciaDaCorrente, rbPotenciaxImpedanciaDaCorrente,
                        rbPotenciaxTensaoDaCorrente, rbTensaoxCorrenteDaImpedanciaResistencia, rbPotenciaxCorrenteDaImpedanciaResistencia,
                        rbPotenciaxTensaoDaImpedanciaResistencia;
    /**
     * Each llCalc panel holds the formula buttons for one result quantity, and a topic click
     * leaves exactly one of them visible. llVariaveisLeiDeOhm holds the two labelled inputs and is
     * shown only once a formula has been picked.
     */
    private LinearLayout llCalcImpedanciaResistencia,llCalcCorrente, llCalcTensao, llCalcPotencia, llVariaveisLeiDeOhm;
    /**
     * Raw user input. Both fields are emptied whenever a formula button is tapped. Only the
     * calculate handler reads them, and it checks them through Numero.invalido before parsing.
     */
    private EditText edtVari1LeiDeOhm, edtVari2LeiDeOhm;
    /**
     * Prompts above the two inputs. Every formula button rewrites their text, so the user sees
     * which quantity and unit goes in each field.
     */
    private TextView txtVari1LeiDeOhm, txtVari2LeiDeOhm;
    /**
     * Hidden at start and by every topic click, shown by every formula click, so it can only be
     * tapped after a formula has been chosen since the last topic change.
     */
    private Button btnCalcularLeiDeOhm;

    /**
     * Inflates the layout, looks up every view and puts the screen into its empty starting state.
     * It then attaches one listener per radio button plus the calculate listener. None of the
     * listeners runs until the user taps, so all the lookups above them are complete by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Up arrow enabled here is handled in onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Lei de Ohm ");
        setContentView(R.layout.activity_calc_lei_de_ohm);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Every lookup runs after setContentView, because findViewById searches the inflated
        // layout and would return null before it, and each later listener call would then fail.
        edtVari1LeiDeOhm = findViewById(R.id.edtVari1LeiDeOhm);
        edtVari2LeiDeOhm = findViewById(R.id.edtVari2LeiDeOhm);
        llVariaveisLeiDeOhm = findViewById(R.id.llVariaveisLeiDeOhm);
        llCalcImpedanciaResistencia = findViewById(R.id.llCalcImpedanciaResistencia);
        llCalcCorrente = findViewById(R.id.llCalcCorrente);
        llCalcTensao = findViewById(R.id.llCalcTensao);
        llCalcPotencia = findViewById(R.id.llCalcPotencia);
        txtVari1LeiDeOhm = findViewById(R.id.txtVari1LeiDeOhm);
        txtVari2LeiDeOhm = findViewById(R.id.txtVari2LeiDeOhm);
        imgLeiDeOhm = findViewById(R.id.imgLeiDeOhm);
        rbPotencia = findViewById(R.id.rbPotencia);
        rbTensao = findViewById(R.id.rbTensao);
        rbCorrente = findViewById(R.id.rbCorrente);
        rbImpedancia = findViewById(R.id.rbImpedancia);
        rbTensaoxCorrenteDaPotencia = findViewById(R.id.rbTensaoxCorrenteDaPotencia);
        rbCorrentexImpedanciaDaPotencia = findViewById(R.id.rbCorrentexImpedanciaDaPotencia);
        rbTensaoxImpedanciaDaPotencia = findViewById(R.id.rbTensaoxImpedanciaDaPotencia);
        rbPotenciaxImpedanciaDaTensao = findViewById(R.id.rbPotenciaxImpedanciaDaTensao);
        rbPotenciaxCorrenteDaTensao = findViewById(R.id.rbPotenciaxCorrenteDaTensao);
        rbCorrentexImpedanciaDaTensao = findViewById(R.id.rbCorrentexImpedanciaDaTensao);
        rbTensaoxImpedanciaDaCorrente = findViewById(R.id.rbTensaoxImpedanciaDaCorrente);
        rbPotenciaxImpedanciaDaCorrente = findViewById(R.id.rbPotenciaxImpedanciaDaCorrente);
        rbPotenciaxTensaoDaCorrente = findViewById(R.id.rbPotenciaxTensaoDaCorrente);
        rbTensaoxCorrenteDaImpedanciaResistencia = findViewById(R.id.rbTensaoxCorrenteDaImpedanciaResistencia);
        rbPotenciaxCorrenteDaImpedanciaResistencia = findViewById(R.id.rbPotenciaxCorrenteDaImpedanciaResistencia);
        rbPotenciaxTensaoDaImpedanciaResistencia = findViewById(R.id.rbPotenciaxTensaoDaImpedanciaResistencia);
        btnCalcularLeiDeOhm = findViewById(R.id.btnCalcularLeiDeOhm);

        //apresentar views invisíveis
        llVariaveisLeiDeOhm.setVisibility(View.GONE);
        // Starting state: no formula panel, input panel or calculate button is visible, so the
        // only step open to the user is a topic button.
        llCalcImpedanciaResistencia.setVisibility(View.GONE);
        llCalcCorrente.setVisibility(View.GONE);
        llCalcTensao.setVisibility(View.GONE);
        llCalcPotencia.setVisibility(View.GONE);
        btnCalcularLeiDeOhm.setVisibility(View.GONE);

        //Opção Potência
        rbPotencia.setOnClickListener(new View.OnClickListener() {
            // Power topic: shows only the power formula panel and hides the input panel and
            // button, because any formula chosen earlier is being dropped.
            @Override
            public void onClick(View view) {

                llCalcPotencia.setVisibility(View.VISIBLE);
                llVariaveisLeiDeOhm.setVisibility(View.GONE);
                llCalcImpedanciaResistencia.setVisibility(View.GONE);
                llCalcCorrente.setVisibility(View.GONE);
                llCalcTensao.setVisibility(View.GONE);
                btnCalcularLeiDeOhm.setVisibility(View.GONE);

                // All twelve formula buttons are unchecked, not only the power ones. The calculate
                // chain tests every formula whichever panel is visible, so a formula left checked
                // in a hidden panel would still be computed.
                rbTensaoxCorrenteDaPotencia.setChecked(false);
                rbCorrentexImpedanciaDaPotencia.setChecked(false);
                rbTensaoxImpedanciaDaPotencia.setChecked(false);

                rbPotenciaxImpedanciaDaTensao.setChecked(false);
                rbPotenciaxCorrenteDaTensao.setChecked(false);
                rbCorrentexImpedanciaDaTensao.setChecked(false);
                rbTensaoxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxTensaoDaCorrente.setChecked(false);
                rbTensaoxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxTensaoDaImpedanciaResistencia.setChecked(false);
                // Also clears the four RadioGroups, so each group's own selection matches the
                // buttons just unchecked one by one.
                limparFormulas();

            }
        });

        //opção tensão
        rbTensao.setOnClickListener(new View.OnClickListener() {
            // Voltage topic: the same reset as the power handler, except that llCalcTensao is the
            // panel made visible. Any change to the reset steps has to be made in all four topic
            // handlers.
            @Override
            public void onClick(View view) {

                llCalcPotencia.setVisibility(View.GONE);
                llVariaveisLeiDeOhm.setVisibility(View.GONE);
                llCalcImpedanciaResistencia.setVisibility(View.GONE);
                llCalcCorrente.setVisibility(View.GONE);
                llCalcTensao.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.GONE);

                rbTensaoxCorrenteDaPotencia.setChecked(false);
                rbCorrentexImpedanciaDaPotencia.setChecked(false);
                rbTensaoxImpedanciaDaPotencia.setChecked(false);

                rbPotenciaxImpedanciaDaTensao.setChecked(false);
                rbPotenciaxCorrenteDaTensao.setChecked(false);
                rbCorrentexImpedanciaDaTensao.setChecked(false);
                rbTensaoxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxTensaoDaCorrente.setChecked(false);
                rbTensaoxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxTensaoDaImpedanciaResistencia.setChecked(false);
                limparFormulas();

            }
        });

        //opção corrente
        rbCorrente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Current topic: the same reset, revealing llCalcCorrente.
                llCalcPotencia.setVisibility(View.GONE);
                llVariaveisLeiDeOhm.setVisibility(View.GONE);
                llCalcImpedanciaResistencia.setVisibility(View.GONE);
                llCalcCorrente.setVisibility(View.VISIBLE);
                llCalcTensao.setVisibility(View.GONE);
                btnCalcularLeiDeOhm.setVisibility(View.GONE);

                rbTensaoxCorrenteDaPotencia.setChecked(false);
                rbCorrentexImpedanciaDaPotencia.setChecked(false);
                rbTensaoxImpedanciaDaPotencia.setChecked(false);

                rbPotenciaxImpedanciaDaTensao.setChecked(false);
                rbPotenciaxCorrenteDaTensao.setChecked(false);
                rbCorrentexImpedanciaDaTensao.setChecked(false);
                rbTensaoxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxTensaoDaCorrente.setChecked(false);
                rbTensaoxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxTensaoDaImpedanciaResistencia.setChecked(false);
                limparFormulas();

            }
        });

        //opção Impedância/Resistência
        rbImpedancia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Impedance/resistance topic: the same reset, revealing
                // llCalcImpedanciaResistencia.
                llCalcPotencia.setVisibility(View.GONE);
                llVariaveisLeiDeOhm.setVisibility(View.GONE);
                llCalcImpedanciaResistencia.setVisibility(View.VISIBLE);
                llCalcCorrente.setVisibility(View.GONE);
                llCalcTensao.setVisibility(View.GONE);
                btnCalcularLeiDeOhm.setVisibility(View.GONE);

                rbTensaoxCorrenteDaPotencia.setChecked(false);
                rbCorrentexImpedanciaDaPotencia.setChecked(false);
                rbTensaoxImpedanciaDaPotencia.setChecked(false);

                rbPotenciaxImpedanciaDaTensao.setChecked(false);
                rbPotenciaxCorrenteDaTensao.setChecked(false);
                rbCorrentexImpedanciaDaTensao.setChecked(false);
                rbTensaoxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxImpedanciaDaCorrente.setChecked(false);
                rbPotenciaxTensaoDaCorrente.setChecked(false);
                rbTensaoxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxCorrenteDaImpedanciaResistencia.setChecked(false);
                rbPotenciaxTensaoDaImpedanciaResistencia.setChecked(false);
                limparFormulas();

            }
        });

        //cálculos com potência
        rbTensaoxCorrenteDaPotencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Choosing a formula shows the inputs and the calculate button. It empties both
                // fields with setText(null), so numbers typed for another formula are never reused
                // with a different meaning.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                // Field 1 is voltage and field 2 is current, matching the parse order of the first
                // calculate branch, which multiplies them into watts.
                txtVari1LeiDeOhm.setText("Insira o valor da tensão em volts");
                txtVari2LeiDeOhm.setText("Insira o valor da corrente em amperes");

            }
        });
        rbCorrentexImpedanciaDaPotencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with the I²R branch: field 1 is current, field 2 is impedance.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da corrente em amperes");
                txtVari2LeiDeOhm.setText("Insira o valor da impedância/resistencia em Ohm");

            }
        });
        rbTensaoxImpedanciaDaPotencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with the V²/R branch: field 1 is voltage, field 2 is impedance.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da tensão em volts");
                txtVari2LeiDeOhm.setText("Insira o valor da impedância/resistencia em Ohm");

            }
        });

        //cálculos com tensão
        rbPotenciaxImpedanciaDaTensao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with the square-root branch that returns volts: field 1 is power, field 2
                // is impedance.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da potência em Watts");
                txtVari2LeiDeOhm.setText("Insira o valor da impedância/resistencia em Ohm");

            }
        });

        rbPotenciaxCorrenteDaTensao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with V = P/I: field 1 is power, field 2 is current.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da potência em Watts");
                txtVari2LeiDeOhm.setText("Insira o valor da corrente em Amperes");

            }
        });

        rbCorrentexImpedanciaDaTensao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with V = I·R: field 1 is current, field 2 is impedance.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da corrente em Amperes");
                txtVari2LeiDeOhm.setText("Insira o valor da impedância/resistencia em Ohm");

            }
        });

        //cálculos com corrente
        rbTensaoxImpedanciaDaCorrente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with I = V/R: field 1 is voltage, field 2 is impedance.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da tensão em Volts");
                txtVari2LeiDeOhm.setText("Insira o valor da impedância/resistencia em Ohm");

            }
        });

        rbPotenciaxImpedanciaDaCorrente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with I = √(P/R): field 1 is power, field 2 is impedance.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da potência em Watts");
                txtVari2LeiDeOhm.setText("Insira o valor da impedância/resistencia em Ohm");

            }
        });

        rbPotenciaxTensaoDaCorrente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with I = P/V: field 1 is power, field 2 is voltage.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da potência em Watts");
                txtVari2LeiDeOhm.setText("Insira o valor da tensão em Volts");

            }
        });

        //cálculos com impedância/resistencia
        rbTensaoxCorrenteDaImpedanciaResistencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with R = V/I: field 1 is voltage, field 2 is current.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da tensão em Volts");
                txtVari2LeiDeOhm.setText("Insira o valor da corrente em Amperes");

            }
        });

        rbPotenciaxCorrenteDaImpedanciaResistencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with R = P/I²: field 1 is power, field 2 is current.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da potência em Watts");
                txtVari2LeiDeOhm.setText("Insira o valor da corrente em Amperes");

            }
        });

        rbPotenciaxTensaoDaImpedanciaResistencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes with R = V²/P. Field 1 is power and field 2 is voltage, even though the
                // formula divides the squared voltage by the power.
                llVariaveisLeiDeOhm.setVisibility(View.VISIBLE);
                btnCalcularLeiDeOhm.setVisibility(View.VISIBLE);
                edtVari1LeiDeOhm.setText(null);
                edtVari2LeiDeOhm.setText(null);
                txtVari1LeiDeOhm.setText("Insira o valor da potência em Watts");
                txtVari2LeiDeOhm.setText("Insira o valor da tensão em Volts");

            }
        });

        //Calcular
        btnCalcularLeiDeOhm.setOnClickListener(new View.OnClickListener() {

            // Calculate handler. After hiding the keyboard, it finds the first checked formula
            // button in a fixed order, checks the two fields, computes one double, formats it and
            // shows it in a dialog. When a field fails the check, only that field gets an error
            // marker and no dialog appears.
            @Override
            public void onClick(View view) {//abaixo começa o código que tem como objetivo realizar os cálculos

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//define o objeto imm para controlar o teclado
                // The token comes from edtVari2LeiDeOhm, which is in the same window, so the
                // keyboard is hidden whichever field had focus.
                imm.hideSoftInputFromWindow(edtVari2LeiDeOhm.getWindowToken(), 0);//ocultar o teclado
                // The branches are tested in this order. If more than one formula button were
                // checked, the first one listed here would be used and the rest ignored.
                if (rbTensaoxCorrenteDaPotencia.isChecked()) {
                    // Field 1 is checked first. When it fails, field 2 is not examined on this
                    // tap, so one click adds at most one error marker.
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Tensão!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha Corrente!");
                    } else {
                        // Pattern "0.##" keeps at least one integer digit and at most two
                        // decimals, dropping trailing zeros: 30.0 prints as "30", 12.5 as "12.5",
                        // 28.2842 as "28.28". Rounding uses DecimalFormat's default half-even
                        // mode, so 0.125 prints as "0.12".
                        DecimalFormat df = new DecimalFormat("0.##");
                        // Double.parseDouble accepts only a dot as the decimal separator. The
                        // DecimalFormat above uses the default locale's symbols, so in a locale
                        // with a decimal comma a result of 12.5 is shown as "12,5".
                        Double tensao =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double corrente = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 12 V and 2.5 A give 30.0, shown as "30 W".
                        Double produto = tensao * corrente;
                        String resultado = df.format(produto);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        // The unit appended to the formatted number is the only sign of which
                        // quantity was computed: W in the three power branches, then V, A and Ω in
                        // the others.
                        dialogo.setMessage(resultado + " W");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        // show() creates and displays the dialog and returns it. The message
                        // TextView can only be found after this, because the dialog's views do not
                        // exist until it has been created.
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        // TextView.setTextSize(float) uses scaled pixels, so the 40 follows the
                        // user's font-size setting. It enlarges this dialog's message only.
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }

                }else if (rbCorrentexImpedanciaDaPotencia.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Corrente!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Impedância!");
                    } else {
                        //Math.pow(x,2)-> x²,faz parte da classe Math
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double corrente =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double impedancia = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 2 A through 8 Ω gives 2² = 4, times 8 = 32 W.
                        Double quad_corrente = Math.pow(corrente, 2);
                        Double potencia = quad_corrente * impedancia;
                        String resultado = df.format(potencia);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " W");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbTensaoxImpedanciaDaPotencia.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Tensão!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Impedância!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double tensao =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double impedancia = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 10 V across 8 Ω gives 100 / 8 = 12.5 W. An impedance of 0 is a
                        // division by zero in double arithmetic, which yields Infinity (or NaN for
                        // 0 V) instead of throwing, and that value is what gets formatted.
                        Double quad_tensao = Math.pow(tensao, 2);
                        Double potencia = quad_tensao / impedancia;
                        String resultado = df.format(potencia);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " W");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbPotenciaxImpedanciaDaTensao.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Potência!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Impedância!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        // Field 1 is parsed as power and field 2 as impedance, the order set by
                        // rbPotenciaxImpedanciaDaTensao's prompts.
                        Double potencia =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double impedancia = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Rearranges P = V²/R into V = √(P·R). Example: 100 W into 8 Ω gives √800
                        // ≈ 28.284, shown as "28.28 V". If the product is negative, Math.sqrt
                        // returns NaN.
                        Double quad_tensao = potencia * impedancia;
                        Double tensao = Math.sqrt(quad_tensao);
                        String resultado = df.format(tensao);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " V");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbPotenciaxCorrenteDaTensao.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Potência!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Corrente!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double potencia =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double corrente = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 60 W at 0.5 A gives 120 V. A current of 0 yields Infinity
                        // rather than an exception.
                        Double tensao = potencia / corrente;
                        String resultado = df.format(tensao);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " V");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbCorrentexImpedanciaDaTensao.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Corrente!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Impedância!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double corrente =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double impedancia = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 1.5 A through 4 Ω gives 6 V. This is the only voltage formula
                        // with no division or root.
                        Double tensao = corrente * impedancia;
                        String resultado = df.format(tensao);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " V");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbTensaoxImpedanciaDaCorrente.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Tensão!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Impedância!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double tensao =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double impedancia = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 9 V across 4 Ω gives 2.25 A.
                        Double corrente = tensao / impedancia;
                        String resultado = df.format(corrente);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " A");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbPotenciaxImpedanciaDaCorrente.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Potência!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Impedância!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double potencia =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double impedancia = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Rearranges P = I²R into I = √(P/R). Example: 50 W into 8 Ω gives 6.25,
                        // whose root is 2.5 A. A negative quotient gives NaN from Math.sqrt.
                        Double quad_corrente = potencia / impedancia;
                        Double corrente = Math.sqrt(quad_corrente);
                        String resultado = df.format(corrente);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " A");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbPotenciaxTensaoDaCorrente.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Potência!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Tensão!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double potencia =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double tensao = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 100 W at 3 V gives 33.333…, shown as "33.33 A" because only two
                        // decimals are kept.
                        Double corrente = potencia / tensao;
                        String resultado = df.format(corrente);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " A");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbTensaoxCorrenteDaImpedanciaResistencia.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Tensão!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Corrente!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double tensao =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double corrente = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        // Example: 12 V and 0.3 A give 40 Ω. A current of 0 yields Infinity, or
                        // NaN when the voltage is also 0.
                        Double impedancia = tensao / corrente;
                        String resultado = df.format(impedancia);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " Ω");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbPotenciaxCorrenteDaImpedanciaResistencia.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Potência!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Corrente!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double potencia =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double corrente = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        Double quad_corrente = Math.pow(corrente, 2);
                        // Example: 32 W at 2 A gives 32 / 2² = 32 / 4 = 8 Ω.
                        Double impedancia = potencia / quad_corrente;
                        String resultado = df.format(impedancia);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " Ω");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else if (rbPotenciaxTensaoDaImpedanciaResistencia.isChecked()){
                    if (Numero.invalido(edtVari1LeiDeOhm)) {
                        edtVari1LeiDeOhm.setError("Por favor preencha a Potência!");
                    } else if (Numero.invalido(edtVari2LeiDeOhm)) {
                        edtVari2LeiDeOhm.setError("Por favor preencha a Tensão!");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.##");
                        Double potencia =  Double.parseDouble(edtVari1LeiDeOhm.getText().toString());
                        Double tensao = Double.parseDouble(edtVari2LeiDeOhm.getText().toString());
                        Double quad_tensao = Math.pow(tensao, 2);
                        // Example: 50 W at 20 V gives 20² / 50 = 400 / 50 = 8 Ω. Power is the
                        // divisor here, so a power of 0 yields Infinity, or NaN at 0 V.
                        Double impedancia = quad_tensao / potencia;
                        String resultado = df.format(impedancia);

                        AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                        dialogo.setTitle("Resultado");
                        dialogo.setIcon(R.drawable.ic_resultado);
                        dialogo.setMessage(resultado + " Ω");
                        dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                        AlertDialog alert = dialogo.show();
                        TextView msg = alert.findViewById(android.R.id.message);//ajustar o tamanho do texto
                        msg.setTextSize(40);
                        msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                        alert.show();

                    }
                }else{
                    // Reached when none of the twelve formula buttons is checked. Unlike the
                    // result dialogs, this message keeps its default text size and is only
                    // centred.
                    AlertDialog.Builder dialogo = new AlertDialog.Builder(CalcLeiDeOhmActivity.this);//a aplicação chama a caixa de diálogo
                    dialogo.setTitle("Erro");
                    dialogo.setIcon(R.drawable.ic_sem_internet);
                    dialogo.setMessage("Por favor você precisa selecionar uma das opções de calculo!");
                    dialogo.setPositiveButton("OK", null);//botão OK que fecha a caixa de diálogo
                    AlertDialog alert = dialogo.show();
                    TextView msg = alert.findViewById(android.R.id.message);
                    msg.setGravity(Gravity.CENTER);//ajustar o texto para o centro
                    alert.show();

                }
            }
        });


    }

    /**
     * Handles the action-bar Up arrow enabled in onCreate by finishing this activity. Returning
     * true for every item marks all menu selections as handled here, so none reaches the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;

    }


    //desmarca as fórmulas também nos seus RadioGroups, para que possam ser escolhidas de novo
    private void limparFormulas() {
        // Each id must name a RadioGroup in the inflated layout, because findViewById's result is
        // cast and used with no null check. clearCheck resets each group's own selection, keeping
        // group state in line with the buttons the topic handlers uncheck one by one.
        for (int id : new int[]{R.id.rgCalcPotencia, R.id.rgCalcTensao, R.id.rgCalcCorrente, R.id.rgCalcImpedanciaResistencia}) {
            ((RadioGroup) findViewById(id)).clearCheck();
        }
    }
}
