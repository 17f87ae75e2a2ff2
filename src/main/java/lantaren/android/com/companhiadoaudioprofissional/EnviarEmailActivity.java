/*
 * Collects a subject and a message and, once both are non-empty, hands them to the device's email
 * app through an ACTION_SENDTO intent addressed to the school address from string resources; this
 * screen sends nothing itself.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class EnviarEmailActivity extends AppCompatActivity {

    private EditText edtAssunto, edtMensagem;
    private Button btnEnviarEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Enviar Email ");
        setContentView(R.layout.activity_enviar_email);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        edtAssunto = findViewById(R.id.edtAssunto);
        edtMensagem = findViewById(R.id.edtMensagem);
        btnEnviarEmail = findViewById(R.id.btnEnviarEmail);

        btnEnviarEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only fully empty text is rejected, so a subject of spaces passes. The subject is
                // checked first, so the message error appears only once a subject exists.
                if (edtAssunto.getText().toString().isEmpty()) {
                    edtAssunto.setError("Por favor preencha o campo!");
                } else if (edtMensagem.getText().toString().isEmpty()) {
                    edtMensagem.setError("Por favor preencha o campo!");
                } else {
                    //entrega o email ao aplicativo de email do aparelho
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email_escola)));
                    // ACTION_SENDTO with mailto data limits the choice to email apps, while the
                    // subject and body travel as the standard extras.
                    intent.putExtra(Intent.EXTRA_SUBJECT, edtAssunto.getText().toString());
                    intent.putExtra(Intent.EXTRA_TEXT, edtMensagem.getText().toString());
                    // The form stays open behind the email app; leaving it is up to back or home.
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();  //botão voltar da ActionBar
        }
        // Every menu item is reported as handled.
        return true;
    }
}
