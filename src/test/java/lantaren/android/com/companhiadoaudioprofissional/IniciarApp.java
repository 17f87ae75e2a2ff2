/*
 * Launches the app as the launcher would and draws its whole window into a PNG, producing an image
 * of the first screen at a fixed phone size.
 */
package lantaren.android.com.companhiadoaudioprofissional;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Inicia o app como o Android faz (atividade do launcher) e salva a tela em target/screenshots/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IniciarApp {

    @Test
    public void iniciar() throws IOException {
        View tela = Usuario.iniciar().getWindow().getDecorView();
        // The qualifiers fix 360×640 dp at xhdpi, which is 720×1280 pixels; native graphics mode
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(bitmap));
        File arquivo = new File("target/screenshots/main.png");
        // Creates the output folder on the first run so the stream can open.
        arquivo.getParentFile().mkdirs();
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
    }
}
