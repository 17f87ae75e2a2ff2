package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcFrequenciaCorteActivity extends AppCompatActivity {
//declaração de variaveis
    private EditText edtCapacitor;
    private EditText edtImpedancia;
    private Button btCalcularCorte;
    private Double valorCapacitor;
    private Double valorImpedancia;
    private Double pi;
    private Double resultadoFinal;
    private int numerador;
    private int multiplicador;
    private TextView textTrocaNome;
    private Double resultadoMultiplicacao;
    private RadioButton rbFrequenciaCorteCapacitor;
    private RadioButton rbCapacitorFrequenciaCorte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //utilizando o ActionBar para mudar o nome da aba
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//para mostrar o botão na actionbar
        getSupportActionBar().setHomeButtonEnabled(true);//para mostrar o botão na actionbar
        getSupportActionBar().setTitle("Calcular Capacitores ");
        setContentView(R.layout.activity_calc_frequencia_corte);
        //trava a orientação da tela e não permite que ela seja rotacionada.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //fazendo referencia dos IDs xml
        edtCapacitor                    = findViewById(R.id.edtCapacitor);
        edtImpedancia                   = findViewById(R.id.edtImpedancia);
        btCalcularCorte                 = findViewById(R.id.btnCalcularCorte);
        textTrocaNome                   = findViewById(R.id.textTrocaNome);
        rbFrequenciaCorteCapacitor      = findViewById(R.id.rbFrequenciaCorteCapacitor);
        rbCapacitorFrequenciaCorte      = findViewById(R.id.rbCapacitorFrequenciaCorte);

        pi          = 3.14;//valor de Pi utilizado os calculos
        numerador   = 1000000;
        multiplicador = 2;

        //define o instanciamento dos RadioButtons que selecionam a função de calcular (Frequencia ou Capacitor)
        rbFrequenciaCorteCapacitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textTrocaNome.setText("Valor do Capacitor em μF (Micro Farad)");
                edtCapacitor.setText(null);
                edtCapacitor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edtCapacitor.setText("");
            }
        });

        rbCapacitorFrequenciaCorte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textTrocaNome.setText("Frequência de Corte em Hz");
                edtCapacitor.setText(null);
                edtCapacitor.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtCapacitor.setText("");
            }
        });

        btCalcularCorte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //condição para verificar o tipo de calculo que onde essa condição verifica se deve ser calcula o capacitor ou a frequencia de corte caso seja a frequencia de corte será ativada esta condição
                if (rbFrequenciaCorteCapacitor.isChecked()){

                    InputMethodManager teclado = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    teclado.hideSoftInputFromWindow(edtCapacitor.getWindowToken(),0);//oculta o teclado para que a tela toda seja visualisada de forma correta
                    //conjunto de validações para evitar erros dentro do aplicativo
                    if (Numero.invalido(edtCapacitor)){
                        edtCapacitor.setError("Por favor preencha o campo!");
                    }else if (Numero.invalido(edtImpedancia)){
                        edtImpedancia.setError("Por favor preencha o campo!");
                    }else {
                        DecimalFormat df    = new DecimalFormat("0");//fomartação para que o resultado sempre seja apresentado em 0 casas decimais

                        valorCapacitor      = Double.parseDouble(edtCapacitor.getText().toString());//convertendo valore para Double
                        valorImpedancia     = Double.parseDouble(edtImpedancia.getText().toString());//convertendo valore para Double

                        resultadoMultiplicacao = multiplicador * pi * valorImpedancia * valorCapacitor;//realizando a ultima operação da expressão matemática de forma que o resultado seja esperado
                        resultadoFinal         = numerador / resultadoMultiplicacao;

                        String resultadoFormatado = df.format(resultadoFinal);

                        AlertDialog.Builder builder = new AlertDialog.Builder(CalcFrequenciaCorteActivity.this);
                        //define o titulo do AlertDialog
                        builder.setTitle("Resultado");
                        //define o icone do AlertDialog
                        builder.setIcon(R.drawable.ic_resultado);
                        //define a mensagem exibida do AlertDialog
                        builder.setMessage(resultadoFormatado+" Hz");
                        //define o botão dentro do AlerDialog com a respectiva funcionalidade.
                        builder.setPositiveButton("OK", null);

                        //definido a exibição do AlertDialog
                        AlertDialog dialog = builder.show();
                        //definido o alinhamento da mensagem do AlertDialog
                        TextView messageText = dialog.findViewById(android.R.id.message);
                        messageText.setTextSize(40);
                        messageText.setGravity(Gravity.CENTER);
                        //mostra uma caixa de alerta
                        dialog.show();
                    }
                } /*caso contrário é calculado o capacitor a partir da frequencia de corte informada*/else {
                    InputMethodManager teclado = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    teclado.hideSoftInputFromWindow(edtCapacitor.getWindowToken(),0);
                    //conjunto de validações para evitar erros dentro do aplicativo
                    if (Numero.invalido(edtCapacitor)){
                        edtCapacitor.setError("Por favor preencha o campo!");
                    }else if (Numero.invalido(edtImpedancia)){
                        edtImpedancia.setError("Por favor preencha o campo!");
                    }else {
                        //conversão dos valores de String para Double de forma a possibilitar o calculo
                        valorCapacitor      = Double.parseDouble(edtCapacitor.getText().toString());
                        valorImpedancia     = Double.parseDouble(edtImpedancia.getText().toString());

                        if (valorCapacitor < 20 || valorCapacitor > 20000){
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcFrequenciaCorteActivity.this);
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
                                    edtCapacitor.setText(null);
                                }
                            });

                            //definido a exibição do AlertDialog
                            AlertDialog dialog = builder.show();
                            //definido o alinhamento da mensagem do AlertDialog
                            TextView messageText = dialog.findViewById(android.R.id.message);
                            messageText.setGravity(Gravity.CENTER);
                            //mostra uma caixa de alerta
                            dialog.show();
                        }else{
                            DecimalFormat df    = new DecimalFormat("0.###");//fomartação para que o resultado sempre seja apresentado em até 3 casas decimais

                            resultadoMultiplicacao = multiplicador * pi * valorImpedancia * valorCapacitor;//realizando a ultima operação da expressão matemática de forma que o resultado seja esperado
                            resultadoFinal         = numerador / resultadoMultiplicacao;

                            String resultadoFormatado = df.format(resultadoFinal);

                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcFrequenciaCorteActivity.this);
                            //define o titulo do AlertDialog
                            builder.setTitle("Resultado");
                            //define o icone do AlertDialog
                            builder.setIcon(R.drawable.ic_resultado);
                            //define a mensagem exibida do AlertDialog
                            builder.setMessage(resultadoFormatado+" μF");
                            //define o botão dentro do AlerDialog com a respectiva funcionalidade.
                            builder.setPositiveButton("OK", null);

                            //definido a exibição do AlertDialog
                            AlertDialog dialog = builder.show();
                            //definido o alinhamento da mensagem do AlertDialog
                            TextView messageText = dialog.findViewById(android.R.id.message);
                            messageText.setTextSize(40);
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
        //verificando se o id é o mesmo do item default para caso a napp volte para atividade anterior
        if (id==android.R.id.home){
            //fechando a activity para voltar à activity anterior.
            finish();
        }
        return true;
    }
}//final da classe
