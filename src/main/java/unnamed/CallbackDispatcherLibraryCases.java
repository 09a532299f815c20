/*
 * Routes each call by the instance's type code across three entry points: apply_2 turns a value
 * into a Boolean, onToggle reacts to a feature flag being switched, and getComponents hands off to
 * the ABT registrar. In onToggle only case 1 does anything when the flag is false. Most cases run
 * their work under CrashGuard: they skip it while CrashGuard.isCrashing reports the class or
 * instance, and pass any Throwable to CrashGuard.handleThrowable instead of up to the caller. Many
 * cases read settings via SettingsRepository.getSettings for the application id and store the
 * outcome in static fields that later toggles read back.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import com.google.firebase.abt.component.AbtRegistrar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cases R8 merged into CallbackDispatcher from served libraries' own lambdas: camera2/CameraX (apply_2),
 * Facebook's feature-manager callbacks (onToggle) and Firebase ABT's component registrar (getComponents); those
 * libraries' own classes run them. Kept here, left out of the build. For these CallbackDispatcher also
 * implemented ComponentFactory, FeatureCallback and ValueMapper.
 */
final class CallbackDispatcherLibraryCases {
   @Override
   public Object apply_2(Object input) {
      // The result depends only on the type code. Each case casts the input first, so an input of
      // the wrong class throws ClassCastException before any result is returned.
      switch(this.type) {
         case 23:
            Void ignored = (Void)input;
            return true;
         case 25:
            // contains compares by equals, so any Boolean.TRUE element counts: [false, true] gives
            // true, while an empty list or [false, false] gives false.
            return ((List)input).contains(true);
         default:
            TotalCaptureResult result = (TotalCaptureResult)input;
            int captureMode = FocusMeteringHost.captureMode;
            // The capture result is not inspected; every type code other than 23 and 25 yields
            // false.
            return false;
      }
   }

   @Override
   public void onToggle(boolean enabled) {
      // Cases 4 and the default hand a FeatureTask to AppContext's executor; every other case does
      // its work directly in this call.
      switch(this.type) {
         case 1:
            // Case 1 is the only toggle that also acts on false: firstRun ends up equal to the new
            // flag, so turning the feature off and then on leaves it true.
            if (enabled) {
               InstallIdHolder instance = InstallIdHolder.instance;
               if (!CrashGuard.isCrashing(InstallIdHolder.class)) {
                  try {
                     InstallIdHolder.firstRun.set(true);
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, InstallIdHolder.class);
                  }
               }
            } else {
               InstallIdHolder instance = InstallIdHolder.instance;
               if (!CrashGuard.isCrashing(InstallIdHolder.class)) {
                  try {
                     InstallIdHolder.firstRun.set(false);
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, InstallIdHolder.class);
                  }
               }
            }
            break;
         case 4:
            if (enabled) {
               BackgroundFeature instance = BackgroundFeature.INSTANCE;
               if (!CrashGuard.isCrashing(BackgroundFeature.class)) {
                  try {
                     try {
                        // Failure to submit the task is swallowed. The feature is simply not
                        // started.
                        AppContext.getExecutor().execute(new FeatureTask(13));
                     } catch (Exception e) {
                        AppContext sdk = AppContext.INSTANCE;
                     }
                  } catch (Throwable e) {
                     // This outer catch sees only Throwables that escape the inner Exception
                     // catch, such as Errors.
                     CrashGuard.handleThrowable(e, BackgroundFeature.class);
                  }
               }
            }
            break;
         case 5:
            if (enabled) {
               DeferredEventFeature instance = DeferredEventFeature.INSTANCE;
               if (!CrashGuard.isCrashing(DeferredEventFeature.class)) {
                  try {
                     // The flag is set before start runs, so a start that throws still leaves
                     // enabled true, and CrashGuard receives the Throwable.
                     DeferredEventFeature.enabled = true;
                     DeferredEventFeature.INSTANCE.start();
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, DeferredEventFeature.class);
                  }
               }
            }
            break;
         case 6:
            if (enabled) {
               SubstitutionFeature instance = SubstitutionFeature.INSTANCE;
               if (!CrashGuard.isCrashing(SubstitutionFeature.class)) {
                  try {
                     // Settings are loaded only while the feature is still off, so repeat toggles
                     // do not reload.
                     if (!SubstitutionFeature.enabled) {
                        SubstitutionFeature feature = SubstitutionFeature.INSTANCE;
                        // The same guard is checked again for the instance. Settings loading can
                        // therefore be skipped while the outer body still runs and decides enabled
                        // from what entries already holds.
                        if (!CrashGuard.isCrashing(feature)) {
                           try {
                              RemoteConfig2 config = SettingsRepository.getSettings(AppContext.getApplicationId(), false);
                              // With no settings, the previously held entries stay in place.
                              if (config != null) {
                                 JSONArray rawSubstitutions = config.substitutions;
                                 // Starts null and changes only when the guard below lets parsing
                                 // run; whatever it then holds is stored into entries.
                                 HashSet substitutionSet = null;
                                 if (!CrashGuard.isCrashing(feature)) {
                                    try {
                                       HashSet parsed;
                                       try {
                                          // A parse failure or null result becomes an empty set,
                                          // which leaves the feature off below.
                                          parsed = BundleUtils.toStringSet(rawSubstitutions);
                                          if (parsed == null) {
                                             parsed = new HashSet();
                                          }
                                       } catch (Exception e) {
                                          // Any Exception from parsing is absorbed here and never
                                          // reaches CrashGuard; an Error still reaches the catch
                                          // below.
                                          parsed = new HashSet();
                                       }

                                       substitutionSet = parsed;
                                    } catch (Throwable e) {
                                       CrashGuard.handleThrowable(e, feature);
                                    }
                                 }

                                 // entries is overwritten with the outcome, even an empty set, so
                                 // earlier substitutions are dropped whenever settings exist.
                                 SubstitutionFeature.entries = substitutionSet;
                              }
                           } catch (Throwable e) {
                              CrashGuard.handleThrowable(e, feature);
                           }
                        }

                        // The feature turns on only when at least one substitution was loaded.
                        SubstitutionFeature.enabled = !SubstitutionFeature.entries.isEmpty();
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, SubstitutionFeature.class);
                  }
               }
            }
            break;
         case 7:
            if (enabled) {
               ReportingFeature instance = ReportingFeature.INSTANCE;
               if (!CrashGuard.isCrashing(ReportingFeature.class)) {
                  try {
                     // On an ineligible device the pool is reset instead, and `started` stays
                     // unset.
                     if (!DeviceState.isEligible()) {
                        BoundedPool.reset();
                     } else {
                        // started is set before start is called, so it reads true even when start
                        // throws and CrashGuard takes the Throwable.
                        ReportingFeature.started.set(true);
                        ReportingFeature.start();
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, ReportingFeature.class);
                  }
               }
            }
            break;
         case 8:
            if (enabled) {
               EventFilterFeature instance = EventFilterFeature.INSTANCE;
               if (!CrashGuard.isCrashing(EventFilterFeature.class)) {
                  try {
                     // Rules load only while the feature is off; once it is enabled, later toggles
                     // skip both the loading and the recheck below.
                     if (!EventFilterFeature.enabled) {
                        EventFilterFeature feature = EventFilterFeature.INSTANCE;
                        if (!CrashGuard.isCrashing(feature)) {
                           try {
                              // Settings are read on each enabling toggle while the feature is
                              // off, so a feature that failed to turn on retries loading next
                              // time.
                              RemoteConfig2 config = SettingsRepository.getSettings(AppContext.getApplicationId(), false);
                              if (config != null) {
                                 // Without settings nothing is loaded, and the rule lists keep
                                 // their earlier contents, which on their own can still turn the
                                 // feature on below.
                                 feature.loadRules(config.filterRules);
                              }
                           } catch (Throwable e) {
                              CrashGuard.handleThrowable(e, feature);
                           }
                        }

                        // Either non-empty rule list is enough to turn the feature on.
                        EventFilterFeature.enabled = !EventFilterFeature.primaryRules.isEmpty() || !EventFilterFeature.secondaryRules.isEmpty();
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, EventFilterFeature.class);
                  }
               }
            }
            break;
         case 9:
            if (enabled) {
               EventSuggestionFeature instance = EventSuggestionFeature.INSTANCE;
               if (!CrashGuard.isCrashing(EventSuggestionFeature.class)) {
                  try {
                     // As in case 5, enabled goes true before start, even if start throws.
                     EventSuggestionFeature.enabled = true;
                     EventSuggestionFeature.INSTANCE.start();
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, EventSuggestionFeature.class);
                  }
               }
            }
            break;
         case 10:
            if (enabled) {
               // Unlike the neighbouring cases, this one checks the class guard before reading
               // INSTANCE, and it reloads rules on every toggle rather than only while the feature
               // is off.
               if (!CrashGuard.isCrashing(RuleFeature.class)) {
                  try {
                     RuleFeature instance = RuleFeature.INSTANCE;
                     if (!CrashGuard.isCrashing(instance)) {
                        try {
                           RemoteConfig2 config = SettingsRepository.getSettings(AppContext.getApplicationId(), false);
                           if (config != null) {
                              // A config whose ruleConfig is null sets rules to null, and enabled
                              // is then left as it was; this case never sets enabled to false.
                              RuleFeature.rules = config.ruleConfig;
                           }
                        } catch (Throwable e) {
                           CrashGuard.handleThrowable(e, instance);
                        }
                     }

                     // An empty but non-null rule set still turns the feature on. With no
                     // settings, earlier rules are kept.
                     if (RuleFeature.rules != null) {
                        RuleFeature.enabled = true;
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, RuleFeature.class);
                  }
               }
            }
            break;
         case 11:
            if (enabled) {
               VersionFeature instance = VersionFeature.INSTANCE;
               if (!CrashGuard.isCrashing(VersionFeature.class)) {
                  try {
                     // Case 11 also reloads on every toggle, and nothing here ever sets enabled
                     // back to false.
                     VersionFeature feature = VersionFeature.INSTANCE;
                     if (!CrashGuard.isCrashing(feature)) {
                        try {
                           RemoteConfig2 config = SettingsRepository.getSettings(AppContext.getApplicationId(), false);
                           if (config != null) {
                              // Example: a parsed set with one entry replaces features and turns
                              // the feature on; an empty set still replaces features but leaves
                              // enabled as it was.
                              HashSet featuresForVersion = BundleUtils.toStringSet(config.versionFeatures);
                              // A null parse result keeps the earlier set. Only a non-empty set
                              // turns the feature on.
                              if (featuresForVersion != null) {
                                 // features is replaced, not merged, so entries missing from the
                                 // new set are gone.
                                 VersionFeature.features = featuresForVersion;
                              }
                           }
                        } catch (Throwable e) {
                           CrashGuard.handleThrowable(e, feature);
                        }
                     }

                     HashSet features = VersionFeature.features;
                     if (features != null && !features.isEmpty()) {
                        VersionFeature.enabled = true;
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, VersionFeature.class);
                  }
               }
            }
            break;
         case 12:
            if (enabled) {
               BlocklistFeature instance = BlocklistFeature.INSTANCE;
               if (!CrashGuard.isCrashing(BlocklistFeature.class)) {
                  try {
                     // Loading happens on every enabling toggle; the flag is then judged only from
                     // entries as load leaves it.
                     BlocklistFeature.INSTANCE.load();
                     // This case can only turn the feature on. Case 13 also turns its feature off
                     // when both lists are empty.
                     if (!BlocklistFeature.entries.isEmpty()) {
                        BlocklistFeature.enabled = true;
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, BlocklistFeature.class);
                  }
               }
            }
            break;
         case 13:
            if (enabled) {
               AllowlistFeature instance = AllowlistFeature.INSTANCE;
               if (!CrashGuard.isCrashing(AllowlistFeature.class)) {
                  try {
                     AllowlistFeature.INSTANCE.load();
                     // Both lists empty turns the feature off explicitly, so a reload with no
                     // entries disables it.
                     if (AllowlistFeature.primaryEntries.isEmpty() && AllowlistFeature.secondaryEntries.isEmpty()) {
                        AllowlistFeature.enabled = false;
                     } else {
                        // One non-empty list, primary or secondary, is enough to enable the
                        // feature.
                        AllowlistFeature.enabled = true;
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, AllowlistFeature.class);
                  }
               }
            }
            break;
         case 14:
            if (enabled) {
               boolean flag = PorterDuffCompat.enabled;
               // Both log lines below use this category and the same tag.
               LogCategory loggingBehavior = LogCategory.APP_EVENTS;

               try {
                  // keeps the JSONException catch below legal for the compiler
                  if (false) {
                     throw (JSONException)null;
                  }

                  // args holds the single value that fills the %s of the log template.
                  Object[] args = new Object[1];
                  Guid guid = new Guid(0);
                  // A GET request to "<applicationId>/cloudbridge_settings" is logged before it is
                  // sent. A JSONException while building or sending is logged under the same
                  // category rather than thrown.
                  ApiRequest cloudRequest = new ApiRequest(null, AppContext.getApplicationId().concat("/cloudbridge_settings"), null, RequestMethod.GET, guid);
                  args[0] = cloudRequest;
                  SdkLoggerCompanion logger = SdkLogger.companion;
                  SdkLoggerCompanion.log(loggingBehavior, "\u04af", " \n\nCreating Graph Request: \n=============\n%s\n\n ", args);
                  cloudRequest.send();
               } catch (JSONException e) {
                  Object[] args = new Object[1];
                  SdkLoggerCompanion logger = SdkLogger.companion;
                  // The exception goes through ErrorFormatter.describe before logging. Other
                  // exception types are not caught here and reach the caller of onToggle.
                  args[0] = ErrorFormatter.describe(e);
                  SdkLoggerCompanion.log(loggingBehavior, "\u04af", " \n\nGraph Request Exception: \n=============\n%s\n\n ", args);
               }
            }
            break;
         case 15:
            if (enabled) {
               EventLogger instance = EventLogger.INSTANCE;
               if (!CrashGuard.isCrashing(EventLogger.class)) {
                  try {
                     // enabled is set before the client is created, so a constructor that throws
                     // leaves enabled true and triggerUrl at its earlier value.
                     EventLogger.enabled = true;
                     EventLogger.client = new ConversionClient(AppContext.getApplicationContext());
                     // The trigger address puts a fixed prefix and path around AppContext.domain,
                     // which is read at toggle time.
                     EventLogger.triggerUrl = "https://www." + AppContext.domain + "/privacy_sandbox/mobile/register/trigger";
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, EventLogger.class);
                  }
               }
            }
            break;
         case 16:
            if (enabled) {
               // No CrashGuard wraps this call, so anything FeatureLoader.load throws reaches the
               // caller of onToggle.
               FeatureLoader.load();
            }
            break;
         case 17:
            if (enabled) {
               AtomicBoolean trackingEnabled = TrackingFlags.enabled;
               if (!CrashGuard.isCrashing(TrackingFlags.class)) {
                  try {
                     // An AtomicBoolean set, visible to other threads without extra locking;
                     // disabling never clears it here.
                     TrackingFlags.enabled.set(true);
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, TrackingFlags.class);
                  }
               }
            }
            break;
         case 18:
            if (enabled) {
               EventThrottle instance = EventThrottle.INSTANCE;
               if (!CrashGuard.isCrashing(EventThrottle.class)) {
                  try {
                     // The feature is marked on before limits are parsed, so it stays on even if
                     // parsing throws.
                     EventThrottle.enabled = true;
                     EventThrottle throttle = EventThrottle.INSTANCE;
                     if (!CrashGuard.isCrashing(throttle)) {
                        try {
                           RemoteConfig2 config = SettingsRepository.getSettings(AppContext.getApplicationId(), false);
                           // The rate-limit text is the settings' label field; having no settings
                           // counts the same as an empty label.
                           String rateLimitEvents = config != null ? config.label : null;
                           // A missing or empty label sets limits to null rather than keeping any
                           // previous limits.
                           EventThrottle.limits = rateLimitEvents != null && rateLimitEvents.length() != 0 ? throttle.parseLimits(rateLimitEvents) : null;
                        } catch (Throwable e) {
                           CrashGuard.handleThrowable(e, throttle);
                        }
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, EventThrottle.class);
                  }
               }
            }
            break;
         case 19:
            if (enabled) {
               SessionFeature instance = SessionFeature.INSTANCE;
               if (!CrashGuard.isCrashing(SessionFeature.class)) {
                  try {
                     SessionFeature.enabled = true;
                     SessionFeature.INSTANCE.start();
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, SessionFeature.class);
                  }
               }
            }
            break;
         default:
            // Every code not listed above lands here, including 0, 2, 3 and 20.
            if (enabled) {
               PredictionModel instance = PredictionModel.INSTANCE;
               if (!CrashGuard.isCrashing(PredictionModel.class)) {
                  try {
                     // Built with code 14, where case 4 uses 13; otherwise the submission is
                     // handled the same way.
                     FeatureTask task = new FeatureTask(14);
                     try {
                        // Only Exceptions are dropped here; an Error from execute reaches the
                        // outer catch and CrashGuard.
                        AppContext.getExecutor().execute(task);
                     } catch (Exception e) {
                        // a rejected task is ignored
                     }
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, PredictionModel.class);
                  }
               }
            }
      }
   }

   @Override
   public Object getComponents(DrawableManager components) {
      // Ignores the type code and returns whatever AbtRegistrar.Ϳ builds from the given
      // components.
      return AbtRegistrar.Ϳ(components);
   }

}
