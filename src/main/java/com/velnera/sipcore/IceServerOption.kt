/*
 * Expo record for one ICE server: its urls, plus optional username and credential.
 */
package com.velnera.sipcore

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class IceServerOption : Record {
  @Suppress("unused")
  @Field
  val urls: List<String> = emptyList()

  @Field
  var username: String? = null

  @Field
  var credential: String? = null
}
