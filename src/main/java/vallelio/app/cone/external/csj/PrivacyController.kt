/*
 * Answers the drama SDK's privacy queries from AppConfig2.functionConfig, reading it on every call
 * rather than caching it. Each device-identifier permission is granted only when reviewVersion is
 * false: phone state, operator info, MAC, OAID, serial number, ICCID and GAID. A review build
 * therefore withholds all of them together. Teenager mode and the ICP-number-only flag are passed
 * straight through from their own config fields.
 */
package vallelio.app.cone.external.csj

import vallelio.app.cone.AppConfig2

import com.bytedance.sdk.djx.IDJXPrivacyController

class PrivacyController : IDJXPrivacyController() {
  override fun isCanUsePhoneState(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isCanUseOperatorInfo(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isCanUseMac(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isCanUseOAID(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isCanUseSerialNumber(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isCanUseICCID(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isCanUseGAID(): Boolean {
    return AppConfig2.functionConfig.run { !reviewVersion }
  }

  override fun isTeenagerMode(): Boolean {
    return AppConfig2.functionConfig.youthModeEnabled
  }

  override fun isOnlyICPNumber(): Boolean {
    return AppConfig2.functionConfig.onlyICPNumber
  }
}
