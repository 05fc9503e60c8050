/*
 * Copies the "FANS_NICK" serializable extra from the launching intent into
 * FansBadgeManagerActivity.fansNick when ARouter injects that activity.
 */
package com.tortatix.show.personal.ui.fans.badge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tortatix.show.libcommon.model.BadgeNick;

public class FansBadgeManagerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansBadgeManagerActivity substitute = (FansBadgeManagerActivity)target;
    // An absent extra yields null here, which replaces the field's default BadgeNick.
    substitute.fansNick = (BadgeNick) substitute.getIntent().getSerializableExtra("FANS_NICK");
  }
}
