/*
 * Shows one button that leads to the email-sending screen, gated by a connectivity check on each
 * click. When Conexao.verificaConexao reports false for the current context, an alert explains
 * that internet is required and nothing else happens. Otherwise EnviarEmailActivity is started.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import lantaren.android.com.companhiadoaudioprofissional.EnviarEmailActivity;
import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Conexao;

public class EmailFragment extends Fragment {

    private Button bt_enviar_email;
    /**
     * Kept as a field, but recreated on every offline click, so no settings carry over between
     * dialogs.
     */
    private AlertDialog.Builder dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email, container, false);

        bt_enviar_email = view.findViewById(R.id.bt_enviar_email);
        // Declared final so the anonymous listener can capture it. The single instance serves
        // every click.
        final Conexao conexao = new Conexao();

        bt_enviar_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check runs per click, not once at creation, so a connection gained after the
                // view appeared is seen.
                if (!conexao.verificaConexao(getContext())) {
                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    // This message is an inline literal. The other fragments use
                    // R.string.mensagem_sem_internet instead.
                    dialog.setMessage("Reparamos que você está sem internet," +
                            " ela é obrigatória para o envio do Email por favor conecte-se");
                    // An empty handler is enough: Android dismisses an AlertDialog when any of its
                    // buttons is pressed, so VOLTAR just closes it.
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();


                } else {
                    // Reached only when the check passes. The Activity starts without extras.
                    Intent intent_enviar_email = new Intent(getActivity(), EnviarEmailActivity.class);
                    startActivity(intent_enviar_email);
                }
            }
        });


        return view;
    }
}
