/*
 * Drives the app the way a user would in Robolectric tests. It starts the launcher activity, picks
 * menu items, clicks and types into views, and reads field errors, started intents and the latest
 * dialog; it can also remove the network. The last activity opened is kept in one shared static
 * controller, so abrir or iniciar must run before recriada. Clicks, menu picks and reads of
 * fragments or dialogs first idle the main looper so that posted work has run.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Passos de um usuário no app, a partir da atividade que o launcher abre. */
final class Usuario {

    /**
     * Controller of the activity most recently opened by abrir, shared by all calls; it is null
     * until the first abrir.
     */
    private static ActivityController<? extends Activity> aberta;

    static AppCompatActivity iniciar() {
        Context app = RuntimeEnvironment.getApplication();
        return abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T abrir(Intent intent) {
        try {
            // Needs an intent with an explicit component, because the activity class is loaded by
            // name from it.
            Class<T> classe = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup moves the activity through create, start, resume and visible before it is
            // returned.
            aberta = Robolectric.buildActivity(classe, intent).setup();
            return (T) aberta.get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** A última atividade aberta, depois de recriada. */
    static Activity recriada() {
        // Pending main-thread work runs first, so the controller is read only after any queued
        // recreation.
        ShadowLooper.idleMainLooper();
        return aberta.get();
    }

    /** Abre a calculadora do botão dado na tela Calculadora, pelo menu. */
    static <T extends Activity> T calculadora(int botao) {
        AppCompatActivity main = iniciar();
        menu(main, R.id.menu_calculadora);
        clicar(main, botao);
        // The click is expected to start an activity; the intent it recorded is opened as the new
        // current activity.
        return abrir(iniciada(main));
    }

    static void menu(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        ShadowLooper.idleMainLooper();
    }

    static Fragment tela(AppCompatActivity activity) {
        ShadowLooper.idleMainLooper();
        // Reads the fragment in R.id.container only after pending transactions have run.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void clicar(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void digitar(Activity activity, int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
    }

    static CharSequence erro(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    static Intent iniciada(Activity activity) {
        // Takes the next recorded intent off the shadow's queue, so a second call will not return
        // the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Título e mensagem do último diálogo mostrado. */
    static String dialogo() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView titulo = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView mensagem = dialog.findViewById(android.R.id.message);
        // Joined as "title: message"; both views must exist in the dialog.
        return titulo.getText() + ": " + mensagem.getText();
    }

    static void semInternet() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes connectivity checks report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
