/*
 * Assembles one mapper from every module's data-binding mapper, so a layout id or tag from any of
 * them resolves through this single instance. The merged base asks the added mappers in turn.
 * lib_base is added first here, and the dyk_host and dyk_second mappers also name it as their
 * dependency.
 */
package androidx.databinding;

/** The app's data-binding mapper: every module mapper (and what each names) joins here. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can build it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.torvato.lib_base.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_chongwufanyihome.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_yuyinhome.DataBinderMapperImpl());
    addMapper(new com.example.module_dyk_second.DataBinderMapperImpl());
    addMapper(new com.example.module_dyk_third.DataBinderMapperImpl());
    addMapper(new com.example.module_dyk_host.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_maomi5619three.DataBinderMapperImpl());
    addMapper(new com.example.module_zqc_gif.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_img_add_word.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_maomi5619home.DataBinderMapperImpl());
    addMapper(new com.torvato.module_home.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_maoyutwo.DataBinderMapperImpl());
    addMapper(new com.example.module_lzq_chongwuzhishi.DataBinderMapperImpl());
  }
}
