package lantaren.android.com.companhiadoaudioprofissional.Calculos;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Numero;

import java.text.DecimalFormat;

public class CalcFatorQActivity extends AppCompatActivity {

    //declaração de variaveis
    private EditText edtNumerador;
    private EditText edtDenominador;
    private Button btnCalcularFatorQ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //utilizando o ActionBar para mudar o nome da aba
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//para mostrar o botão na actionbar
        getSupportActionBar().setHomeButtonEnabled(true);//para mostrar o botão na actionbar
        getSupportActionBar().setTitle("Fator Q ");
        setContentView(R.layout.activity_calc_fator_q);
        //trava a orientação da tela e não permite que ela seja rotacionada.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        btnCalcularFatorQ = findViewById(R.id.btnCalcularFatorQ);//fazendo referencia do IDs xml
        edtNumerador      = findViewById(R.id.edtNumeradorFatorQ);//fazendo referencia do IDs xml
        edtDenominador    = findViewById(R.id.edtDenominadorFatorQ);//fazendo referencia do IDs xml

        btnCalcularFatorQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Numero.invalido(edtNumerador)){
                    edtNumerador.setError("Por favor preencha o campo!");
                }else if (Numero.invalido(edtDenominador)){
                    edtDenominador.setError("Por favor preencha o campo!");
                } else{


                    //setando a formatação para resultado

                        DecimalFormat df  = new DecimalFormat("0.#");

                    //calculos que são executados
                    double denominador;
                    double subtotal;
                    double raizQuadrada;
                    double resultadoFinal;

                    denominador= Double.parseDouble(edtDenominador.getText().toString());//convertendo a variavel de String para Double

                    subtotal   = Math.pow(2, Double.parseDouble(edtNumerador.getText().toString())/denominador);

                    raizQuadrada  = Math.sqrt(subtotal);//extrai a raiz quadrada de subtotal

                    resultadoFinal= raizQuadrada / (subtotal - 1);//divide o total anterior pelo (2 elevado na fração) menos 1

                    //convertendo a variavel tipo Double para String de forma a formatar o retorno do resultado final
                    String resultadoFormatado    = df.format(resultadoFinal);

                    AlertDialog.Builder builder = new AlertDialog.Builder(CalcFatorQActivity.this);
                    //define o titulo do AlertDialog
                    builder.setTitle("Resultado");
                    //define o icone do AlertDialog
                    builder.setIcon(R.drawable.ic_resultado);
                    //define a mensagem exibida do AlertDialog
                    builder.setMessage("Q = "+resultadoFormatado);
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

                    edtNumerador.setText("");
                    edtDenominador.setText("");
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
