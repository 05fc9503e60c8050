/*
 * Fills a PlayLandActivity from its launching intent: inject casts the target, looks up a
 * SerializationService through ARouter, then reads the serializable extra stored under the key
 * "roomInfo" into the activity's roomInfo field.
 */
package com.tortatix.show.module_play.landscape;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.model.RoomInfo;

public class PlayLandActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayLandActivity substitute = (PlayLandActivity)target;
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getSerializableExtra("roomInfo");
  }
}
