/*
 * Stand-in for WindowBuilder's SWTResourceManager, which no registry serves: only the
 * member that the dialog calls. Each font is made once and handed back on the next call.
 */
package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class SWTResourceManager {

    private static final Map<String, Font> fonts = new HashMap<>();

    public static Font getFont(String name, int height, int style) {
        return fonts.computeIfAbsent(name + '|' + height + '|' + style, //$NON-NLS-1$
                key -> new Font(Display.getCurrent(), name, height, style));
    }
}
