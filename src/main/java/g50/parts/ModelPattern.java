/*
 * Tests one model and sub-model pair with exact String.equals on both parts. A null part in the
 * pattern accepts any value, null included, while a non-null part rejects a null argument.
 */
package g50.parts;

/**
 * 空調機モデルのパターンクラス
 */
class ModelPattern {
    
    private String Model;
    private String SubModel;
    
    protected ModelPattern(String model, String subModel) {
        Model = model;
        SubModel = subModel;
    }
    
    protected boolean match(String model, String subModel) {
        boolean f;
        f = matchModel(model);
        if(!f) return false;
        f = matchSubModel(subModel);
        if(!f) return false;
        return true;
    }
    
    private boolean matchModel(String model) {
        if(Model == null) return true;
        return Model.equals(model);
    }
    private boolean matchSubModel(String subModel) {
        if(SubModel == null) return true;
        return SubModel.equals(subModel);
    }
}
