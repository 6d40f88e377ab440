/*
 * Three mappers are named by package string and one is built directly; the merged parent then
 * looks in all of them when a layout needs its binding class.
 */
package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates by this name. It collects the module mappers by
 * name, the way the data-binding compiler lists feature modules: each one is loaded when it is
 * first needed and brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.renrito.wondershop");
        addMapper("com.renrito.wmpwebmanager");
        addMapper("renrito.com.wondershoplib");
        addMapper(new com.renrito.utils.DataBinderMapperImpl());
    }
}
