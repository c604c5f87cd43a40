package callhistory.girlsmobilenumber.Subfile;

import java.util.ArrayList;

/**
 * Shared state of the app: the caller fills models before it starts a detail screen, which
 * reads the entry at its "id" extra.
 */
public class Glob {
    public static ArrayList<Model> models = new ArrayList<>();
}
