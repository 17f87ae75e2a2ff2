package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.app.Activity;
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

public class CalcVoltsDbfsActivity extends AppCompatActivity {

    private RadioButton chk_voltDbfs,chk_dbfsVolts;
    private EditText edt_valordbfs;
    private Button bt_calcular_voltsdbfs;
    private int multiplicador;
    private int tensaoreferencia;
    private Double valorInformado,resultadofinaldbfs,resultadofinalvolts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Calcular Volts em dBFS");


        setContentView(R.layout.activity_calc_volts_dbfs);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Tensão de referência de 9 volts

        tensaoreferencia = 9;
        multiplicador = 20;
        edt_valordbfs = findViewById(R.id.edt_dBFS_id);
        chk_voltDbfs = findViewById(R.id.chk_voltsdbfs_id);
        chk_dbfsVolts = findViewById(R.id.chk_dbfsvolts_id);
        bt_calcular_voltsdbfs = findViewById(R.id.bt_calcular_voltsdbfs_id);



        //Atraves da função do RadioButton então verifico se o usuário marcou as opções
        //se estiver marcado a opção esquerda =  VOLTS PARA DBFS
        //se estiver marcado a opção direita =  DBFS PARA VOLTS
        //
        if (chk_voltDbfs.isChecked()){
            //Coloco uma dica na opção de VOLTS PARA DBFS
            edt_valordbfs.setHint("Digite o valor em Volts");
        }else{
            //Coloco uma dica na opção de DBFS PARA VOLTS
            edt_valordbfs.setHint("Digite o valor em dBFS");

        }


        //Ao trocar a opção, ajusto a dica e o tipo de entrada e limpo o campo

        chk_dbfsVolts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_valordbfs.setHint("Digite o valor em dBFS");
                edt_valordbfs.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
                edt_valordbfs.setText("");
            }
        });

        chk_voltDbfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_valordbfs.setHint("Digite o valor em Volts");
                edt_valordbfs.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edt_valordbfs.setText("");
            }
        });



        bt_calcular_voltsdbfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Esconde o teclado
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt_valordbfs.getWindowToken(), 0);


                if (Numero.invalido(edt_valordbfs)) {
                    edt_valordbfs.setError("Por favor preencha o campo!");

                }else {

                    DecimalFormat df = new DecimalFormat("0.###");

                    //        ________________
                    //Formula: VALOR/TENSAO = LOG10(ENTRADA/SAIDA)
                    //                 20 X LOG10(VOLTS/SAIDA)
                    //        ________________

                    //Verifico o qual opção o usuário deseja converter
                    if (chk_voltDbfs.isChecked()) {
                        //Pego o valor inserido pelo usuario
                        valorInformado = Double.parseDouble(edt_valordbfs.getText().toString());


                        if (valorInformado != tensaoreferencia) {

                            //Realizo a divisão -  Ex: 20/9 = 2.222222...
                            Double divisao = valorInformado / tensaoreferencia;

                            //Log10 = converte o valor via função LOG na base 10 - Ex: LOG10 (2.2222) = 0.347 - Média do resultado
                            Double resultado = Math.log10(divisao);

                            //Multiplico o resultado por 20 -  Ex: 20 * 0.347 = 6,949
                            resultadofinaldbfs = resultado * multiplicador;

                            //Formato o número para conter no máximo 3 casas depois da vírgula
                            String numeroFormatado = df.format(resultadofinaldbfs);

                            //Chamo o gerenciador/construtor de caixa de diálogo
                            AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbfsActivity.this);

                            //Conteúdo em texto pro topo da janela
                            builder.setTitle("Resultado");

                            //Icone do gerenciador
                            builder.setIcon(R.drawable.ic_resultado);

                            //Resultado apresentado
                            builder.setMessage(numeroFormatado + " dBFS");

                            //Botão Ok -  Para fechar a janela
                            builder.setPositiveButton("OK", null);

                            AlertDialog alert = builder.show();
                            TextView messageText = alert.findViewById(android.R.id.message);
                            messageText.setTextSize(40);
                            messageText.setGravity(Gravity.CENTER);
                            alert.show();

                        }else{
                                //Chamo o gerenciador/construtor de caixa de diálogo
                                AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbfsActivity.this);

                                //Conteúdo em texto pro topo da janela
                                builder.setTitle("Resultado");

                                //Icone do gerenciador
                                builder.setIcon(R.drawable.ic_resultado);

                                //Resultado apresentado
                                builder.setMessage("0 dBFS");

                                //Botão Ok -  Para fechar a janela
                                builder.setPositiveButton("OK", null);

                                //Apresento a janela ao usuário
                                AlertDialog alert = builder.show();

                                //Formato os caractetes da janela
                                TextView messageText = alert.findViewById(android.R.id.message);
                                messageText.setTextSize(40);
                                messageText.setGravity(Gravity.CENTER);
                                //Apresenta a mensagem
                                alert.show();


                        }






                    }else if(chk_dbfsVolts.isChecked()){

                        //Pego o valor inserido pelo usuario
                        valorInformado = Double.parseDouble(edt_valordbfs.getText().toString());

                        //       _________________________
                        //Fórmula: VALORdBFS / 20
                        //         B:10 ^ TENSAO * VOLTS DE REFERÊNCIA
                        //
                        //
                        //Então:
                        //Eu multiplico o valor de referênci por 10 ^ (valoInformado/20)

                        Double divisao = valorInformado/multiplicador;


                        //Faço  10^ (valoInformado/20)
                        Double potencia = Math.pow(10,divisao);

                        //Faço  [10^ (valoInformado/20)] x tesãodereferência
                        resultadofinalvolts = potencia * tensaoreferencia;


                        String numeroFormatado = df.format(resultadofinalvolts);

                        //Chamo o gerenciador/construtor de caixa de diálogo
                        AlertDialog.Builder builder = new AlertDialog.Builder(CalcVoltsDbfsActivity.this);

                        //Conteúdo em texto pro topo da janela
                        builder.setTitle("Resultado");

                        //Icone do gerenciador
                        builder.setIcon(R.drawable.ic_resultado);

                        //Resultado apresentado
                        builder.setMessage(numeroFormatado + " Volts");

                        //Botão Ok -  Para fechar a janela
                        builder.setPositiveButton("OK", null);

                        //Apresento a janela ao usuário
                        AlertDialog alert = builder.show();

                        //Formato os caractetes da janela
                        TextView messageText = alert.findViewById(android.R.id.message);
                        messageText.setTextSize(40);
                        messageText.setGravity(Gravity.CENTER);
                        //Apresenta a mensagem
                        alert.show();



                    }else{
                        Toast.makeText(CalcVoltsDbfsActivity.this, "Marque uma das opções de cálculo",Toast.LENGTH_LONG).show();

                    }

                }

            }
        });




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
