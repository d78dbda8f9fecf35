/*
 * Runs another mod's death procedures through reflection, so this code loads and runs even when
 * that mod is absent. absoluteDeletion maps an entity's runtime class name to a procedure class
 * and calls that class's static execute with the entity's level and three position values.
 * destroyDragionn first reads an alive flag from a static map-variables object. It runs one fixed
 * death procedure only while that flag is true.
 */
package melsanex.kingsword.util.Remove.SpecificMods;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DragionnsRemover {

    /**
     * A null entity returns at once. Every reflection failure is caught and discarded without
     * output, so a missing mod or a changed signature produces no call and no message.
     */
    public static void absoluteDeletion(Entity entity) {
        if (entity == null)
            return;

        String className = entity.getClass().getName();
        Level level = entity.m_9236_();

        try {
            // Classes outside this package skip the lookup. Inside it, only names ending in one of
            // the three suffixes select a procedure. Any other name leaves procedureClass empty,
            // so nothing is invoked.
            if (className.contains("net.mcreator.dragionnsstuff.entity")) {
                String procedureClass = "";

                if (className.endsWith("GreylightEntity")) {
                    procedureClass = "net.mcreator.dragionnsstuff.procedures.CatEntityDiesProcedure";
                } else if (className.endsWith("BlackCatEntity")) {
                    procedureClass = "net.mcreator.dragionnsstuff.procedures.BlackCatEntityDiesProcedure";
                } else if (className.endsWith("GreyflashEntity")) {
                    procedureClass = "net.mcreator.dragionnsstuff.procedures.GreyflashEntityDiesProcedure";
                }

                if (!procedureClass.isEmpty()) {
                    Class<?> clazz = Class.forName(procedureClass);
                    Method method = clazz.getDeclaredMethod("execute", LevelAccessor.class, double.class, double.class,
                            double.class);
                    // getDeclaredMethod can return a non-public method, and setAccessible lets
                    // invoke call it anyway.
                    method.setAccessible(true);
                    // execute is static, so the receiver is null. The three doubles read from the
                    // entity fill the double parameters in the order the signature declares them.
                    method.invoke(null, level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The caller supplies the level and coordinates instead of an entity. getMethod and getField
     * find only public members.
     */
    public static void destroyDragionn(Level level, double x, double y, double z) {
        try {
            // 1. Verifica se o Dragionn está vivo via Reflection para não quebrar sem o mod
            Class<?> mapVarsClass = Class.forName("net.mcreator.dragionnsstuff.network.DragionnsStuffModVariables$MapVariables");
            Method getMethod = mapVarsClass.getMethod("get", LevelAccessor.class);
            // The static get takes the level and returns the instance whose public DragionnAlive
            // field is read next.
            Object mapVarsInstance = getMethod.invoke(null, level);
            
            Field aliveField = mapVarsClass.getField("DragionnAlive");
            boolean isAlive = aliveField.getBoolean(mapVarsInstance);

            if (isAlive) {
                // 2. Se estiver vivo, executa a procedure de morte
                Class<?> procedureClass = Class.forName("net.mcreator.dragionnsstuff.procedures.DragionnEntityDiesProcedure");
                Method executeMethod = procedureClass.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class);
                executeMethod.invoke(null, level, x, y, z);
                System.out.println("[KingSword] Dragionn processado via Reflection.");
            }
        } catch (ClassNotFoundException e) {
            // Mod não instalado, ignora silenciosamente
        } catch (Exception e) {
            // Missing methods or fields print a stack trace instead of propagating. So do
            // exceptions thrown inside the procedure, which arrive wrapped in
            // InvocationTargetException.
            e.printStackTrace();
        }
    }
}
