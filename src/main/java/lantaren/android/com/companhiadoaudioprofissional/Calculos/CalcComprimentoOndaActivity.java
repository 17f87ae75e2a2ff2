package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcComprimentoOndaActivity extends AppCompatActivity{

    //declaração de variaveis
    private RadioButton rbTemperatura21;
    private RadioButton rbTemperaturaAmbiente;
    private TextView txtTemperatura;
    private Double temperaturaEmgrausCelsius;
    private Double velocidadeSom0Graus;
    private EditText edt_temperatura;
    private EditText edt_frequencia;
    private Button bt_calcular_comprimento;
    private Double subtotalRaizQuadrada;
    private Double subtotalRaizQuadradasoma;
    private Double resultadoVelocidadedoSom;
    private Double resultadoFinalComprimento;
    private Double resultadoFinalcomprimentoCentimetro;
    private Double raizQuadrada;
    private Double valor_temperatura;
    private Double valor_frequencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //utilizando o ActionBar para mudar o nome da aba
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//para mostrar o botão na actionbar
        getSupportActionBar().setHomeButtonEnabled(true);//para mostrar o botão na actionbar
        getSupportActionBar().setTitle("Calcular Comprimento de Onda ");
        setContentView(R.layout.activity_calc_comprimento_onda);
        //trava a orientação da tela e não permite que ela seja rotacionada.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //definas as variaveis de forma a buscar seus respectivos IDs
        edt_temperatura         = findViewById(R.id.edtTemperaturaFrequencia);
        edt_frequencia          = findViewById(R.id.edtFreqComprimento);
        bt_calcular_comprimento = findViewById(R.id.btnCalcularComprimento);
        rbTemperatura21         = findViewById(R.id.rbTemperatura21);
        rbTemperaturaAmbiente   = findViewById(R.id.rbTemperaturaAmbiente);
        txtTemperatura          = findViewById(R.id.txtTemperatura);

        //variaveis pre-definidas
        velocidadeSom0Graus        = 331.45;//velocidade do som a 0°graus Celsius ou 273.15°Kelvin, em metros por segundo (m/s).
        temperaturaEmgrausCelsius  = 273.15;//temperatura conversão de Celsius para Kelvin.

        //define condição inical de tela
        edt_temperatura.setVisibility(View.GONE);
        txtTemperatura.setVisibility(View.GONE);

        //codigo para mostrar ou ocultar a caixa de temperatura
        rbTemperaturaAmbiente.setOnClickListener(new View.OnClickListener() {
            // OnClickListener called when a radiobutton is clicked
            @Override
            public void onClick(View view) {
                edt_temperatura.setVisibility(View.VISIBLE);
                txtTemperatura.setVisibility(View.VISIBLE);
            }
        });

        rbTemperatura21.setOnClickListener(new View.OnClickListener() {
            // OnClickListener called when a radiobutton is clicked
            @Override
            public void onClick(View view) {
                edt_temperatura.setVisibility(View.GONE);
                txtTemperatura.setVisibility(View.GONE);
            }
        });

        bt_calcular_comprimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //função para ocultar o teclado do celular.
                InputMethodManager teclado = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                teclado.hideSoftInputFromWindow(edt_frequencia.getWindowToken(),0);

                //condição para analisar se este sendo utilizada a temperatura ambiente ou a temperatura de 21°Celsius em relação a velocidade do Som.
                if (rbTemperaturaAmbiente.isChecked()){

                    //validação de que a caixa de temperatura deve ser preenchida
                    if (Numero.invalido(edt_temperatura)){
                        edt_temperatura.setError("Por favor preencha a temperatura!");
                    }   //validação de que a caixa de frequencia deve ser preenchida
                    else if (Numero.invalido(edt_frequencia)){
                        edt_frequencia.setError("Por favor insira a frequência!");
                    }//função que limita a frequencia entre 20Hz e 20000Hz
                    else {
                        valor_frequencia  = Double.parseDouble(edt_frequencia.getText().toString());

                        if (valor_frequencia < 20 || valor_frequencia > 20000){

                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcComprimentoOndaActivity.this);
                            //define o titulo do AlertDialog
                            builder.setTitle("Erro");
                            //define o icone do AlertDialog
                            builder.setIcon(R.drawable.ic_sem_internet);
                            //define a mensagem exibida do AlertDialog
                            builder.setMessage("Por favor informe uma frequência audível:\n20Hz - 20000Hz");
                            //define o botão dentro do AlerDialog com a respectiva funcionalidade.
                            builder.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    edt_frequencia.setText(null);
                                }
                            });

                            //definido a exibição do AlertDialog
                            AlertDialog dialog = builder.show();
                            //definido o alinhamento da mensagem do AlertDialog
                            TextView messageText = dialog.findViewById(android.R.id.message);
                            messageText.setGravity(Gravity.CENTER);
                            //mostra uma caixa de alerta
                            dialog.show();

                        }else {
                            //setando as formatações possiveis para retorno no calculo
                            DecimalFormat df  = new DecimalFormat("0.###");
                            DecimalFormat df1 = new DecimalFormat("0.#");

                            //calculos que são executados
                            valor_temperatura          = Double.parseDouble(edt_temperatura.getText().toString());
                            subtotalRaizQuadradasoma   = valor_temperatura + temperaturaEmgrausCelsius;
                            subtotalRaizQuadrada       = subtotalRaizQuadradasoma / temperaturaEmgrausCelsius;
                            raizQuadrada               = Math.sqrt(subtotalRaizQuadrada);//extrai a raiz quadrada de subtotalRaizQuadrada
                            resultadoVelocidadedoSom   = velocidadeSom0Graus * raizQuadrada;//valor da velocidade do som na temperatura definida
                            resultadoFinalComprimento  = resultadoVelocidadedoSom / valor_frequencia;
                            resultadoFinalcomprimentoCentimetro   = resultadoFinalComprimento * 100;

                            //convertendo a variavel tipo Double para String de forma a formatar o retorno do resultado final
                            String resultadoFormatado             = df.format(resultadoFinalComprimento);
                            String resultadoFormatadoCentimetro   = df1.format(resultadoFinalcomprimentoCentimetro);

                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcComprimentoOndaActivity.this);
                            //define o titulo do AlertDialog
                            builder.setTitle("Resultado");
                            //define o icone do AlertDialog
                            builder.setIcon(R.drawable.ic_resultado);
                            //define a mensagem exibida do AlertDialog
                            builder.setMessage(resultadoFormatado+" Metros\n"+resultadoFormatadoCentimetro+" Centimetros");
                            //define o botão dentro do AlerDialog com a respectiva funcionalidade.
                            builder.setPositiveButton("OK", null);

                            //definido a exibição do AlertDialog
                            AlertDialog dialog = builder.show();
                            //definido o alinhamento da mensagem do AlertDialog
                            TextView messageText = dialog.findViewById(android.R.id.message);
                            messageText.setTextSize(20);
                            messageText.setGravity(Gravity.CENTER);
                            //mostra uma caixa de alerta
                            dialog.show();
                        }
                    }
                }// novo else a partir deste ponto utilizando a temperatura de 21°crelsius.
                else {

                    //setando as formatações possiveis para retorno no calculo
                    DecimalFormat df  = new DecimalFormat("0.###");
                    DecimalFormat df1 = new DecimalFormat("0.#");

                    //validação de que a caixa de frequencia deve ser preenchida
                    if (Numero.invalido(edt_frequencia)){
                        edt_frequencia.setError("Por favor insira a frequência!");
                    }//função que limita a frequencia entre 20Hz e 20000Hz
                    else {

                        valor_frequencia  = Double.parseDouble(edt_frequencia.getText().toString());

                        if (valor_frequencia < 20 || valor_frequencia > 20000){

                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcComprimentoOndaActivity.this);
                            //define o titulo do AlertDialog
                            builder.setTitle("Erro");
                            //define o icone do AlertDialog
                            builder.setIcon(R.drawable.ic_sem_internet);
                            //define a mensagem exibida do AlertDialog
                            builder.setMessage("Por favor informe uma frequência audível:\n20Hz - 20000Hz");
                            //define o botão dentro do AlerDialog com a respectiva funcionalidade.
                            builder.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    edt_frequencia.setText(null);
                                }
                            });

                            //definido a exibição do AlertDialog
                            AlertDialog dialog = builder.show();
                            //definido o alinhamento da mensagem do AlertDialog
                            TextView messageText = dialog.findViewById(android.R.id.message);
                            messageText.setGravity(Gravity.CENTER);
                            //mostra uma caixa de alerta
                            dialog.show();

                        }else {

                            //calculos que são executados
                            subtotalRaizQuadradasoma   = 21 + temperaturaEmgrausCelsius;
                            subtotalRaizQuadrada       = subtotalRaizQuadradasoma / temperaturaEmgrausCelsius;
                            raizQuadrada               = Math.sqrt(subtotalRaizQuadrada);//extrai a raiz quadrada de subtotalRaizQuadrada
                            resultadoVelocidadedoSom   = velocidadeSom0Graus * raizQuadrada;//valor da velocidade do som na temperatura definida
                            resultadoFinalComprimento  = resultadoVelocidadedoSom / valor_frequencia;
                            resultadoFinalcomprimentoCentimetro   = resultadoFinalComprimento * 100;

                            //convertendo a variavel tipo Double para String de forma a formatar o retorno do resultado final
                            String resultadoFormatado             = df.format(resultadoFinalComprimento);
                            String resultadoFormatadoCentimetro   = df1.format(resultadoFinalcomprimentoCentimetro);

                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcComprimentoOndaActivity.this);
                            //define o titulo do AlertDialog
                            builder.setTitle("Resultado");
                            //define o icone do AlertDialog
                            builder.setIcon(R.drawable.ic_resultado);
                            //define a mensagem exibida do AlertDialog
                            builder.setMessage(resultadoFormatado+" Metros\n"+resultadoFormatadoCentimetro+" Centimetros");
                            //define o botão dentro do AlerDialog com a respectiva funcionalidade.
                            builder.setPositiveButton("OK", null);

                            //definido a exibição do AlertDialog
                            AlertDialog dialog = builder.show();
                            //definido o alinhamento da mensagem do AlertDialog
                            TextView messageText = dialog.findViewById(android.R.id.message);
                            messageText.setTextSize(20);
                            messageText.setGravity(Gravity.CENTER);
                            //mostra uma caixa de alerta
                            dialog.show();
                        }
                    }
                }
            }
        });
    }

    //essa API será chamada toda vez que um item do menu for clicado.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //obtendo o id do item clicado
        int id = item.getItemId();
        //verificando se o id é o mesmo do define que vem por padrão que é o botão de voltar.
        if (id==android.R.id.home){
            //fechando a activity para voltar à activity anterior.
            finish();
        }
        return true;
    }
}//final da classe
