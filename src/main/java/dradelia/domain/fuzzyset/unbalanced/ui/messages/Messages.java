/*
 * Holds the view texts as public string fields. They are filled reflectively by field name from
 * Messages.properties, so renaming a field without renaming its key leaves that text null.
 */
package dradelia.domain.fuzzyset.unbalanced.ui.messages;

/**
 * Texts of the unbalanced domain's views, filled from Messages.properties.
 * 
 */
public class Messages {
    public String Modify_unbalanced_domain;
    public String LH_features;
    public String Initial_granularity_of_LH;
    public String Labels_of_unbalanced_scale;
    public String Number_of_labels_of_unbalanced_scale;
    public String Left_side_SL;
    public String Right_side_SR;
    public String Density_SL;
    public String Density_SR;
    public String LHDomainDialog_Extreme;
    public String LHDomainDialog_Center;
    public String Preview;
    public String Set_semantic;
}
