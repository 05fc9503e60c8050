/*
 * Fills StreamActivity's roomInfo from the launching Intent's serializable "roomInfo" extra when
 * ARouter.inject runs, and first looks up the SerializationService.
 */
package com.tortatix.show.module_play.portrait;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.model.RoomInfo;

public class StreamActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StreamActivity substitute = (StreamActivity)target;
    // An absent extra leaves roomInfo null; any other type fails the cast.
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getSerializableExtra("roomInfo");
  }
}
