/*
 * Shows two buttons that open a YouTube channel and an Instagram profile through ACTION_VIEW
 * Intents. Each button is guarded by a per-click Conexao.verificaConexao check. When the check
 * reports false, an alert built from R.string.mensagem_sem_internet with a VOLTAR button is shown
 * and no Intent is sent. The one Conexao instance and the dialog field are shared by both
 * listeners.
 */
package lantaren.android.com.companhiadoaudioprofissional.Fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import lantaren.android.com.companhiadoaudioprofissional.R;
import lantaren.android.com.companhiadoaudioprofissional.util.Conexao;

public class MidiaFragment extends Fragment {

    private Button bt_youtube, bt_instagram;
    /**
     * Reassigned with a fresh Builder on each offline click from either button.
     */
    private AlertDialog.Builder dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_midia, container, false);

        bt_youtube = view.findViewById(R.id.btnYoutube);
        bt_instagram = view.findViewById(R.id.btnInstagram);
        // Declared final so both anonymous listeners can capture the same instance.
        final Conexao conexao = new Conexao();

        bt_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check is evaluated at click time, so the result reflects the connection
                // state at the moment of the tap.
                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    // The message comes from a string resource rather than inline text.
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        // Any AlertDialog button press dismisses the dialog, so this empty handler
                        // just closes it.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();
                }
                else {
                    // Android resolves this https link through ACTION_VIEW, either to an app
                    // registered for it or to a browser.
                    Uri uri = Uri.parse("https://www.youtube.com/channel/UCexampleChannel0000000");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        bt_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard as the YouTube button. Only the address in the online branch differs.
                if (!conexao.verificaConexao(getContext())) {

                    dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Sem Internet");
                    dialog.setIcon(R.drawable.ic_sem_internet);
                    dialog.setMessage(R.string.mensagem_sem_internet);
                    dialog.setNeutralButton("VOLTAR", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    dialog.show();
                }
                else {
                    // Opened the same way as the YouTube link, leaving this app in the background.
                    Uri uri = Uri.parse("https://www.instagram.com/example_school/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        // The framework takes this returned view and attaches it to container.
        return view;
    }
}
