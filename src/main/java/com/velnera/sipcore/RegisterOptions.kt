/*
 * Expo record of registration settings from JavaScript. Omitted fields keep defaults: transport
 * udp, port 0, expires 300, certificate verification on, no ICE servers, and null displayName and
 * srtp.
 */
package com.velnera.sipcore

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class RegisterOptions : Record {
  @Suppress("unused")
  @Field
  val server: String = ""

  @Field
  val transport: String = "udp"

  @Suppress("unused")
  @Field
  var port = 0

  @Suppress("unused")
  @Field
  val username: String = ""

  @Suppress("unused")
  @Field
  val password: String = ""

  @Suppress("unused")
  @Field
  val expires = 300

  @Suppress("unused")
  @Field
  val verifyServerCert = true

  @Suppress("unused")
  @Field
  var displayName: String? = null

  @Suppress("unused")
  @Field
  val iceServers: List<IceServerOption> = emptyList()

  @Suppress("unused")
  @Field
  var srtp: String? = null
}
