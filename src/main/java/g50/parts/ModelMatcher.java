/*
 * Holds an ordered list of ModelPattern entries and reports whether any accepts a model and
 * sub-model pair, checking in insertion order and stopping at the first hit; with no patterns,
 * match returns false. A null pattern part matches anything, so addPattern(null, null) matches
 * every pair.
 */
package g50.parts;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  空調機モデルを検索するパターンをかんりするクラス
 */
public class ModelMatcher {
    
    private Vector Patterns = new Vector();
    
    public void addPattern(String modelPtn, String subModelPtn) {
        Patterns.addElement(new ModelPattern(modelPtn, subModelPtn));
    }
    public void addPatternModel(String modelPtn) {
        addPattern(modelPtn, null);
    }
    public void addPatternSubModel(String subModelPtn) {
        addPattern(null, subModelPtn);
    }
    public boolean match(String model, String subModel) {
        for(Enumeration en=Patterns.elements();en.hasMoreElements();) {
            ModelPattern ptn = (ModelPattern)en.nextElement();
            if(ptn.match(model, subModel)) return true;
        }
        return false;
    }
}
