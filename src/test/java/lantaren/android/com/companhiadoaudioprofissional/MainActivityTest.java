/*
 * Starts the app and checks the start screen and its six buttons, then walks the three menu
 * entries and one back press through the shared container.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import static lantaren.android.com.companhiadoaudioprofissional.Usuario.*;
import static org.junit.Assert.*;


import androidx.appcompat.app.AppCompatActivity;

import lantaren.android.com.companhiadoaudioprofissional.Fragments.CalculadoraFragment;
import lantaren.android.com.companhiadoaudioprofissional.Fragments.MatriculaFragment;
import lantaren.android.com.companhiadoaudioprofissional.Fragments.PrincipalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void iniciaNaTelaPrincipalEOMenuAbreCalculadoraEMatricula() {
        // iniciar hands back the launched activity as an AppCompatActivity, so its concrete type
        // is checked separately.
        AppCompatActivity main = iniciar();
        assertTrue(main instanceof MainActivity);
        assertNotNull(main.getSupportActionBar());
        assertTrue(tela(main) instanceof PrincipalFragment);
        // Each start-screen button must actually be visible, not merely present in the layout.
        for (int id : new int[]{R.id.bt_quem_somos_id, R.id.bt_contato_id, R.id.bt_facebook_id,
                R.id.bt_agenda_id, R.id.bt_midias_id, R.id.bt_sobre_id}) {
            assertTrue(main.findViewById(id).isShown());
        }

        menu(main, R.id.menu_calculadora);
        assertTrue(tela(main) instanceof CalculadoraFragment);
        menu(main, R.id.menu_matricula);
        assertTrue(tela(main) instanceof MatriculaFragment);
        menu(main, R.id.menu_inicio);
        assertTrue(tela(main) instanceof PrincipalFragment);
        // Back pops the start screen that the menu pushed and reveals the enrollment screen picked
        // just before it, instead of leaving the activity.
        main.onBackPressed();
        assertTrue(tela(main) instanceof MatriculaFragment);
    }
}
