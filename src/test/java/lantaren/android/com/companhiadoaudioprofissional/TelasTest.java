/*
 * Starting from the start screen, checks that each information button shows its fragment and that
 * every outside action (dialer, email app, social and video pages, course forms) leaves through an
 * intent with the expected action and data. The email and social-page buttons are also pressed
 * while offline, where they must show the no-internet dialog and start nothing.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import static lantaren.android.com.companhiadoaudioprofissional.Usuario.*;
import static org.junit.Assert.*;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.Fragments.AgendaFragment;
import lantaren.android.com.companhiadoaudioprofissional.Fragments.QuemSomosFragment;
import lantaren.android.com.companhiadoaudioprofissional.Fragments.SobreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelasTest {

    /**
     * Compares only the action and the data URI; extras and target components are not checked
     * here.
     */
    private static void assertAbre(Intent intent, String acao, String uri) {
        assertEquals(acao, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void quemSomosAgendaESobreSaoMostrados() {
        AppCompatActivity main = iniciar();
        clicar(main, R.id.bt_quem_somos_id);
        assertTrue(tela(main) instanceof QuemSomosFragment);
        assertTrue(tela(main).getView().isShown());
        // Each back press returns to the start screen, so the next button is on screen again.
        main.onBackPressed();
        clicar(main, R.id.bt_agenda_id);
        assertTrue(tela(main) instanceof AgendaFragment);
        main.onBackPressed();
        clicar(main, R.id.bt_sobre_id);
        assertTrue(tela(main) instanceof SobreFragment);
    }

    @Test
    public void telefoneAbreODiscador() {
        AppCompatActivity main = iniciar();
        clicar(main, R.id.bt_contato_id);
        clicar(main, R.id.btnTelefone);
        clicar(main, R.id.btnLigar);
        // The dialer intent must carry the number from string resources as a tel: URI.
        assertAbre(iniciada(main), Intent.ACTION_DIAL, "tel:(11) 5555-0100");
    }

    @Test
    public void emailAbreOFormularioQueEnviaPeloAppDeEmail() {
        AppCompatActivity main = iniciar();
        clicar(main, R.id.bt_contato_id);
        clicar(main, R.id.btnEmail);
        clicar(main, R.id.bt_enviar_email);
        EnviarEmailActivity email = abrir(iniciada(main));

        // Only the message is filled, so the subject error must appear and no intent may start.
        digitar(email, R.id.edtMensagem, "Quero saber das turmas");
        clicar(email, R.id.btnEnviarEmail);
        assertEquals("Por favor preencha o campo!", erro(email, R.id.edtAssunto));
        assertNull(iniciada(email));

        digitar(email, R.id.edtAssunto, "Cursos");
        clicar(email, R.id.btnEnviarEmail);
        // iniciada returns the intent the email screen started; its subject and text extras must
        // carry the typed fields unchanged.
        Intent enviado = iniciada(email);
        assertAbre(enviado, Intent.ACTION_SENDTO, "mailto:contato@example.com");
        assertEquals("Cursos", enviado.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Quero saber das turmas", enviado.getStringExtra(Intent.EXTRA_TEXT));
        menu(email, android.R.id.home);
        assertTrue(email.isFinishing());

        // After going offline, the same email button on the contact screen must show the
        // no-internet dialog instead of opening the form.
        semInternet();
        clicar(main, R.id.bt_enviar_email);
        assertTrue(dialogo().startsWith("Sem Internet: Reparamos"));
        assertNull(iniciada(main));
    }

    @Test
    public void facebookAbreAPaginaSoComInternet() {
        AppCompatActivity main = iniciar();
        clicar(main, R.id.bt_facebook_id);
        assertAbre(iniciada(main), Intent.ACTION_VIEW, "https://www.facebook.com/example_school/");

        semInternet();
        clicar(main, R.id.bt_facebook_id);
        // The dialog text is the fixed prefix plus the resource message, and no browser intent may
        // follow.
        assertEquals("Sem Internet: " + main.getString(R.string.mensagem_sem_internet), dialogo());
        assertNull(iniciada(main));
    }

    @Test
    public void midiasAbremYoutubeEInstagram() {
        AppCompatActivity main = iniciar();
        clicar(main, R.id.bt_midias_id);
        clicar(main, R.id.btnYoutube);
        assertAbre(iniciada(main), Intent.ACTION_VIEW, "https://www.youtube.com/channel/UCexampleChannel0000000");
        clicar(main, R.id.btnInstagram);
        assertAbre(iniciada(main), Intent.ACTION_VIEW, "https://www.instagram.com/example_school/");
    }

    @Test
    public void matriculaAbreOFormularioDeCadaCurso() {
        AppCompatActivity main = iniciar();
        menu(main, R.id.menu_matricula);
        int[] botoes = {R.id.bt_curso_automotivo, R.id.bt_curso_medicoes, R.id.bt_curso_profissionalizante, R.id.bt_curso_igreja};
        // Entries match botoes by index; each is the path appended to the common form host.
        String[] formularios = {"00000000000001", "00000000000002", "00000000000003", "example_user/inscricao-curso"};
        for (int i = 0; i < botoes.length; i++) {
            clicar(main, botoes[i]);
            assertAbre(iniciada(main), Intent.ACTION_VIEW, "https://form.jotformz.com/" + formularios[i]);
        }
    }
}
