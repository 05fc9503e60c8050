// Stand-in for the androidx data binding runtime, which no registry serves: the app-level mapper
// that the data binding build generates in this package; it starts from the app's own mapper,
// which lists every module's mapper in collectDependencies.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortatix.show.helper.DataBinderMapperImpl());
    }
}
