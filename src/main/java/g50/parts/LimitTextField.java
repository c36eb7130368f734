/*
 * Keeps an AWT TextField to at most Columns characters and filters what may be entered, acting as
 * its own key and text listener. keyPressed consumes key events that would pass the length limit
 * or that type a barred character. textValueChanged then rewrites the whole text after every
 * change, so inserted text of any origin is filtered and truncated too. In HALF_MODE only
 * printable ASCII from space to tilde survives unless an enabled string is set, in which case only
 * its characters do; the prohibited string applies in both modes.
 */
package g50.parts;

import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * 文字数制限付きテキストフィールドクラス
 */
public class LimitTextField extends TextField implements KeyListener, TextListener {
    public static final int HALF_MODE = 1;
    public static final int FULL_MODE = 2;
    
    private int Columns;
    private String strEnabled;
    private String strProhibit;
    private int Mode;
    
    public LimitTextField(int columns) {
        Columns = columns;
        strEnabled = null;
        strProhibit = null;
        Mode = HALF_MODE;
        addKeyListener(this);
        addTextListener(this);
    }
    
    public void setEnabledString(String str) { strEnabled = str; }
    public void setProhibitedString(String str) { strProhibit = str; }
    public void setMode(int mode) {
        if(mode == HALF_MODE || mode == FULL_MODE) Mode = mode;
    }
    public int getMode() { return Mode; }
    //---------------------------------------------------------------------------
    // KeyListener implements
    //---------------------------------------------------------------------------
    public void keyTyped(KeyEvent e) {
        // Nothing to do
    }
    /**
     * Editing and caret keys pass untouched so a full field can still be edited. A full field
     * consumes further keys unless text is selected, since typing would then replace the
     * selection. In HALF_MODE only printable ASCII characters are checked against the lists here;
     * anything else is left for textValueChanged to strip.
     */
    public void keyPressed(KeyEvent e) {
        int keyCode = e.getKeyCode();
	if(Mode == HALF_MODE) {
            switch(keyCode) {
                case KeyEvent.VK_BACK_SPACE:
                case KeyEvent.VK_DELETE:
                case KeyEvent.VK_HOME:
                case KeyEvent.VK_END:
                case KeyEvent.VK_TAB:
                case KeyEvent.VK_LEFT:
                case KeyEvent.VK_RIGHT:
                    return;
            }
            try {
                if(getText().length() >= Columns) {
                    if("".equals(getSelectedText())) {
			e.consume();
			return;
                    }
                }
                char c = e.getKeyChar();
                if(' ' <= c && c <= '~') {
                    if(strProhibit != null) {
                        if(strProhibit.indexOf(c) >= 0) e.consume();
                    }
                    if(strEnabled != null) {
                        if(strEnabled.indexOf(c) < 0) e.consume();
                    }
                }
            } catch(RuntimeException re) {}
	}else if(Mode == FULL_MODE) {
            switch(keyCode) {
                case KeyEvent.VK_BACK_SPACE:
                case KeyEvent.VK_DELETE:
                case KeyEvent.VK_HOME:
                case KeyEvent.VK_END:
                case KeyEvent.VK_TAB:
                case KeyEvent.VK_LEFT:
                case KeyEvent.VK_RIGHT:
                    return;
            }
            try {
                if(getText().length() >= Columns) {
                    if("".equals(getSelectedText())) {
			e.consume();
			return;
                    }
                }
                // FULL_MODE checks only the prohibited string at key time. The enabled string is
                // still enforced in textValueChanged, which does not depend on mode for that
                // check.
                if(strProhibit != null) {
                    char c = e.getKeyChar();
                    if(strProhibit.indexOf(c) >= 0) e.consume();
                }
            } catch(RuntimeException re) {}
        }
    }
    /**
     * Enter in HALF_MODE re-filters the text and moves the caret back by the number of removed
     * characters. For example, a three-character text with the caret at 3 and one disallowed
     * character becomes two characters with the caret at 2.
     */
    public void keyReleased(KeyEvent e) {
        if(Mode == HALF_MODE) {
            if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                int k = getSelectionStart();
                String str0 = getText();
                int len0 = str0.length();
                String str = checkHalfChar(str0, strEnabled);
                if(str != null) {
                    k -= len0 - str.length();
                    setText(str);
                    setCaretPosition(k);
                }
            }
        }
    }
    /**
     * The steps run in a fixed order: prohibited characters go first, then characters outside the
     * enabled string (or outside printable ASCII in HALF_MODE when none is set), and only then is
     * the length cut, so removed characters never count toward Columns. With Columns 5 and
     * prohibited "-", pasting "12-3456" gives "123456" and then "12345". setCaretPosition(Columns)
     * puts the caret at the end, since AWT clamps positions past the text.
     */
    public void textValueChanged(TextEvent e) {
        String str = checkProhibit(getText(), strProhibit);
        if(str != null) {
            setText(str);
            setCaretPosition(Columns);
        }
        if(strEnabled != null) {
            str = checkEnabled(getText(), strEnabled);
            if(str != null) {
                setText(str);
                setCaretPosition(Columns);
            }
        }else if(Mode == HALF_MODE) {
            str = checkHalfChar(getText());
            if(str != null) {
                setText(str);
                setCaretPosition(Columns);
            }
        }
        str = getText();
        if(str.length() > Columns) {
            setText(str.substring(0, Columns));
            setCaretPosition(Columns);
        }
    }
    //---------------------------------------------------------------------------
    // static method(s)
    //---------------------------------------------------------------------------
    private static String checkHalfChar(String str, String enabled) {
        if(str == null) return null;
        boolean f = true;
        String strHalf = str;
        if(enabled != null) {
            char c;
            StringBuffer sbHalfChar = new StringBuffer();
            for(int i=0;i<str.length();i++) {
                c = str.charAt(i);
                if(enabled.indexOf(c) >= 0) {
                    sbHalfChar.append(c);
                }else{
                    f = false;
                }
            }
            strHalf = sbHalfChar.toString();
        }else{
            char c;
            StringBuffer sbHalfChar = new StringBuffer();
            for(int i=0;i<str.length();i++) {
                c = str.charAt(i);
                if(' ' <= c && c <= '~') {
                    sbHalfChar.append(c);
                }else{
                    f = false;
                }
            }
            strHalf = sbHalfChar.toString();
        }
        if(f) return null;
        return strHalf;
    }
    /**
     * Same null-means-unchanged rule, keeping only characters from space to tilde.
     */
    public static String checkHalfChar(String str) {
        if(str == null) return null;
        boolean f = true;
        char c;
        StringBuffer sbHalfChar = new StringBuffer();
        for(int i=0;i<str.length();i++) {
            c = str.charAt(i);
            if(' ' <= c && c <= '~') {
                sbHalfChar.append(c);
            }else{
                f = false;
            }
        }
        String strHalf = sbHalfChar.toString();
        if(f) return null;
        return strHalf;
    }
    /**
     * A null enabled string accepts everything, so the result is null.
     */
    public static String checkEnabled(String str, String enabled) {
        if(str == null) return null;
        boolean f = true;
        String strHalf = str;
        if(enabled != null) {
            char c;
            StringBuffer sbHalfChar = new StringBuffer();
            for(int i=0;i<str.length();i++) {
                c = str.charAt(i);
                if(enabled.indexOf(c) >= 0) {
                    sbHalfChar.append(c);
                }else{
                    f = false;
                }
            }
            strHalf = sbHalfChar.toString();
        }
        if(f) return null;
        return strHalf;
    }
    /**
     * Inverse of checkEnabled: it drops every character found in prohibit. A null prohibit removes
     * nothing and returns null.
     */
    public static String checkProhibit(String str, String prohibit) {
        if(str == null) return null;
        boolean f = true;
        String strHalf = str;
        if(prohibit != null) {
            char c;
            StringBuffer sbHalfChar = new StringBuffer();
            for(int i=0;i<str.length();i++) {
                c = str.charAt(i);
                if(prohibit.indexOf(c) >= 0) {
                    f = false;
                }else{
                    sbHalfChar.append(c);
                }
            }
            strHalf = sbHalfChar.toString();
        }
        if(f) return null;
        return strHalf;
    }
}
