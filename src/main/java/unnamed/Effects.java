package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Scanner;

// The shader programs of one GL context, each compiled once from assets shaders/NAME.vert and .frag.
public class Effects {
    public final AssetManager assets;
    public final HashMap<String, ShaderProgram> programs = new HashMap<String, ShaderProgram>();

    public Effects(AssetManager assets) {
        this.assets = assets;
    }

    public ShaderProgram getProgram(String name) {
        ShaderProgram program = programs.get(name);
        if (program == null) {
            program = new ShaderProgram(readAsset("shaders/" + name + ".vert"), readAsset("shaders/" + name + ".frag"));
            programs.put(name, program);
        }
        return program;
    }

    public String readAsset(String path) {
        try (InputStream is = assets.open(path); Scanner scanner = new Scanner(is, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            Log.e("Effects", "cannot read " + path, e);
            return "";
        }
    }
}
