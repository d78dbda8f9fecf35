package melsanex.kingsword.util;

import java.awt.Color;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class ColorUtil {
    /**
     * Each letter gets its own colour along a rainbow spread over the text. The rainbow moves by
     * speed cycles per second, so the colours change with time; saturation 1.0 gives full colours.
     */
    public static MutableComponent getRainbowWaveText(String text, float speed, float saturation) {
        MutableComponent result = Component.m_237113_("");
        float shift = (System.currentTimeMillis() % 100000L) / 1000.0F * speed;
        for (int i = 0; i < text.length(); i++) {
            float hue = (shift + (float) i / Math.max(1, text.length())) % 1.0F;
            int rgb = Color.HSBtoRGB(hue, saturation, 1.0F);
            result.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i))).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(rgb))));
        }
        return result;
    }
}
