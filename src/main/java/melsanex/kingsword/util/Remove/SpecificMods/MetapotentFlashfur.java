/*
 * Resets another mod's static state through reflection. It empties a static entity list on one
 * class, sets that class's static isLoaded flag to false, and removes the "metapotent_flashfur"
 * key from a static map on a second class. Every field is static, so null is the receiver
 * throughout.
 */
package melsanex.kingsword.util.Remove.SpecificMods;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

public class MetapotentFlashfur {
    public static void eraseMetapotent() {
        try {
            Class<?> levelClass = Class.forName("flashfur.omnimobs.entities.metapotent_flashfur.MetapotentFlashfurLevel");
            
            // Limpar lista de entidades
            Field listField = levelClass.getDeclaredField("metapotentFlashfurList");
            listField.setAccessible(true);
            Object list = listField.get(null);
            // The list is cleared only if the field holds a Collection. A null or other value is
            // skipped without error.
            if (list instanceof Collection<?> collection) {
                collection.clear();
            }

            // Resetar flag isLoaded
            Field isLoadedField = levelClass.getDeclaredField("isLoaded");
            isLoadedField.setAccessible(true);
            isLoadedField.setBoolean(null, false);

            // Remover do registro do CoreMod (se existir)
            try {
                // This nested try keeps a failure here from reaching the outer handlers, so the
                // list and flag resets above stay applied and nothing is printed.
                Class<?> coreMain = Class.forName("flashfur.omnimobs.coremod.CoreModMain");
                Field opsField = coreMain.getDeclaredField("SUCCESSFUL_OPERATIONS");
                opsField.setAccessible(true);
                Object opsMap = opsField.get(null);
                if (opsMap instanceof Map<?, ?> map) {
                    map.remove("metapotent_flashfur");
                }
            } catch (Exception e) {
                // Ignora se falhar
            }

        } catch (ClassNotFoundException e) {
            // Mod não presente
        } catch (Exception e) {
            // A missing field or access failure on the first class lands here. Any step completed
            // before the failure stays applied.
            e.printStackTrace();
        }
    }
}
