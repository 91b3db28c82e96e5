/*
 * Holds one prebuilt ActionButton for each toolbar, menu and dialog command, all created by static
 * field initializers that run top to bottom the first time the class is initialized. Each
 * initializer passes ActionFactory.createAction four arguments: an icon path or null, a label
 * (usually from Messages.get), a mnemonic that is either Ui.toMnemonic applied to another message
 * or the literal 0, and a final string. The getters only hand back the stored objects, so every
 * caller of one getter shares the same instance. Fields with a Copy suffix repeat another field's
 * arguments and so yield a second, separate instance with the same settings.
 */
package unnamed;

/**
 * Because the class is final, no subclass can exist. The protected getters below are therefore
 * reachable only from classes in package unnamed, while the public ones are open to any package.
 * All state lives in private static fields. They are not declared final, but nothing in this class
 * reassigns them after initialization.
 */
public final class ToolbarActions {

	/**
	 * Static initializers run in the order written, so this line makes the first Messages.get and
	 * Ui.toMnemonic calls. If any call in any initializer throws, class initialization fails with
	 * ExceptionInInitializerError, and every later attempt to use the class raises
	 * NoClassDefFoundError. This entry passes null where most others pass an icon path, as do
	 * option, help, findAndReplace, compare, position and visualize.
	 */
	private static ActionButton file = ActionFactory.createAction(null,Messages.get("file"),Ui.toMnemonic(Messages.get("file.key")),Messages.get("file.instruction"));

	/**
	 * Icon paths are plain string literals under a "resources/" prefix and are passed through
	 * unchanged. No code here checks that the file exists, so renaming an icon file means editing
	 * this literal as well.
	 */
	private static ActionButton exit = ActionFactory.createAction("resources/exit-icon-small.png",Messages.get("exit"), Ui.toMnemonic(Messages.get("exit.key")), Messages.get("exit.instruction")
	);
	
	/**
	 * The label, mnemonic and last text come from three separate keys sharing the "option" stem.
	 * Many entries follow this stem, stem.key and stem.instruction layout, so adding a similar
	 * entry normally needs three new message keys.
	 */
	private static ActionButton option = ActionFactory.createAction(null, Messages.get("option"),Ui.toMnemonic(Messages.get("option.key")), Messages.get("option.instruction"));
	
	/**
	 * The mnemonic is derived from the text stored under configuration.key, not from the label.
	 * Editing the configuration label therefore leaves the mnemonic unchanged.
	 */
	private static ActionButton configuration = ActionFactory.createAction("resources/properties-small.png", Messages.get("configuration"), 
			Ui.toMnemonic(Messages.get("configuration.key")), Messages.get("configuration.instruction")
	);
	
	
	
	private static ActionButton help = ActionFactory.createAction(null, Messages.get("help"),Ui.toMnemonic(Messages.get("help.key")), Messages.get("help.instruction"));

	/**
	 * The last argument comes from a key ending in .tooltip rather than .instruction. The icon
	 * literal and every key here are used exactly as written, so they must match the resource file
	 * name and the message entries character for character.
	 */
	private static ActionButton shortcut = ActionFactory.createAction("resources/shorcut-icon.png",Messages.get( "shortcut"),Ui.toMnemonic(Messages.get("shortcut.key")),  Messages.get("shortcut.tooltip")
	);
	
	
	
	private static ActionButton helpContent = ActionFactory.createAction("resources/button-help-icon.png", Messages.get("help.content"),Ui.toMnemonic(Messages.get("help.content.key")), Messages.get("help.content.instruction")
					);

	/**
	 * filterHelp and filterExample have their own icons and keys under the "filter." prefix. They
	 * share nothing with helpContent apart from the call shape.
	 */
	private static ActionButton filterHelp = ActionFactory.createAction("resources/help-icon-small.png", Messages.get("filter.help"),Ui.toMnemonic(Messages.get("filter.help.key")), Messages.get("filter.help.instruction")
	);

	private static ActionButton filterExample = ActionFactory.createAction("resources/document-icon.png", Messages.get("filter.example"),Ui.toMnemonic(Messages.get("filter.example.key")),Messages.get("filter.example.instruction")
	);

	/**
	 * The execute icon file is also used by automaticExecutionModeOn below. The two differ in
	 * their label, mnemonic and last text.
	 */
	private static ActionButton execute = ActionFactory.createAction("resources/execute-icon-small.png",Messages.get("execute"),Ui.toMnemonic(Messages.get("execute.key")),Messages.get("execute.instruction")
	);
	
	/**
	 * Passes 0 as the mnemonic instead of a Ui.toMnemonic result, so no mnemonic key is read from
	 * Messages. Its last text comes from a key ending in .instructions (plural), unlike execute's
	 * .instruction.
	 */
	private static ActionButton automaticExecutionModeOn = ActionFactory.createAction("resources/execute-icon-small.png", Messages.get("automatic.execution.mode.on"),0,Messages.get("automatic.execution.mode.on.instructions")
	);

	/**
	 * target1Button and targetDirectoryButton both read a last text key ending in .instructions,
	 * and their keys share the "target." prefix.
	 */
	private static ActionButton target1Button = ActionFactory.createAction("resources/search-folder-icon.png",Messages.get("target.1.button.label"), Ui.toMnemonic(Messages.get("target.1.button.key")), 
			Messages.get("target.1.button.instructions")
	);
	
	private static ActionButton targetDirectoryButton = ActionFactory.createAction("resources/target-icon.png", Messages.get("target.directory.button.label"),Ui.toMnemonic(Messages.get("target.directory.button.key")), 
			Messages.get("target.directory.button.instructions")
	);

	/**
	 * The three switch entries name their icons after two colors each: Blue_Red, Blue_Green and
	 * Red_Green. This follows the blue, red and green split that the copy, cut, paste and get
	 * entries below use for main, output and auxiliar. Only this first one reads a mnemonic key.
	 */
	private static ActionButton switchMainOutput = ActionFactory.createAction("resources/Blue_Red_reload-icon-small.png", Messages.get("toolbar.switch.main.output"), 
			Ui.toMnemonic(Messages.get("toolbar.switch.main.output.key")), Messages.get("toolbar.switch.main.output.instruction"));
	/**
	 * Like switchAuxiliarOutput below, this passes 0 for the mnemonic, so only its label and last
	 * text come from Messages.
	 */
	private static ActionButton switchMainAuxiliar = ActionFactory.createAction("resources/Blue_Green_reload-icon-small.png", Messages.get("toolbar.switch.main.auxiliar"), 
			0, Messages.get("toolbar.switch.main.auxiliar.instruction"));
	private static ActionButton switchAuxiliarOutput = ActionFactory.createAction("resources/Red_Green_reload-icon-small.png", Messages.get("toolbar.switch.auxiliar.output"), 0, 
			Messages.get("toolbar.switch.auxiliar.output.instruction"));
	
	private static ActionButton saveTopAs = ActionFactory.createAction("resources/floppy-icon-blue-small.png",Messages.get("toolbar.savetopas"), 
			Ui.toMnemonic(Messages.get("toolbar.savetopas.key")), Messages.get("toolbar.savetopas.instruction")
	);
	
	/**
	 * This uses the green icon and its own "auxiliar" message keys. That keeps it distinct from
	 * saveTopAs (blue) and saveBottomAs (red), which use the same pattern.
	 */
	private static ActionButton auxiliarSaveTopAs = ActionFactory.createAction("resources/floppy-icon-green-small.png",Messages.get("toolbar.auxiliar.savetopas"), 
			Ui.toMnemonic(Messages.get("toolbar.auxiliar.savetopas.key")), Messages.get("toolbar.auxiliar.savetopas.instruction")
	);
	
	/**
	 * Completes the save trio described above. Its getter is protected, while auxiliarSaveTopAs is
	 * exposed through a public getter further down.
	 */
	private static ActionButton saveBottomAs = ActionFactory.createAction("resources/floppy-icon-red-small.png",Messages.get("toolbar.savebottomas"), 
			Ui.toMnemonic(Messages.get("toolbar.savebottomas.key")), Messages.get("toolbar.savebottomas.instruction")
	);
	
	/**
	 * All three keys share the "toolbar.update.statistcs" stem. They are looked up with exactly
	 * that spelling, so the message entries must match it.
	 */
	private static ActionButton updateStatistics = ActionFactory.createAction("resources/sign-select-icon-small.png", Messages.get("toolbar.update.statistcs"), 
			Ui.toMnemonic(Messages.get("toolbar.update.statistcs.key")), Messages.get("toolbar.update.statistcs.instruction")
	);
	
	/**
	 * newLine, newLineTop, newLineTopCopy and newLineBottom all use the same icon file and are
	 * told apart only by their message keys.
	 */
	private static ActionButton newLine = ActionFactory.createAction("resources/new_line_icon.png",Messages.get("toolbar.newline"), 
			Ui.toMnemonic(Messages.get("toolbar.newline.key")), Messages.get("toolbar.newline.instruction")
	);
	
	private static ActionButton newLineTop = ActionFactory.createAction("resources/new_line_icon.png",Messages.get("toolbar.newlinetop"), 
			Ui.toMnemonic(Messages.get("toolbar.newlinetop.key")), Messages.get("toolbar.newlinetop.instruction")
	);
	
	/**
	 * This has the same four arguments as newLineTop, so it gets an identical label, mnemonic and
	 * text but is a distinct object. That makes getNewLineTop() == getNewLineTopCopy() false.
	 */
	private static ActionButton newLineTopCopy = ActionFactory.createAction("resources/new_line_icon.png",Messages.get("toolbar.newlinetop"), 
			Ui.toMnemonic(Messages.get("toolbar.newlinetop.key")), Messages.get("toolbar.newlinetop.instruction")
	);
	
	private static ActionButton newLineBottom = ActionFactory.createAction("resources/new_line_icon.png",Messages.get("toolbar.newlinebottom"), 
			Ui.toMnemonic(Messages.get("toolbar.newlinebottom.key")), Messages.get("toolbar.newlinebottom.instruction")
	);

	/**
	 * switchTextAndFile and switchTextAndFileOn below are both built at initialization with
	 * different icons and keys. Which of the pair is shown at a given time is decided by whatever
	 * code calls their getters, not here.
	 */
	private static ActionButton switchTextAndFile = ActionFactory.createAction("resources/text-or-folder-icon.png",Messages.get( "toolbar.switchbetweentextandfile"), 
			Ui.toMnemonic(Messages.get("toolbar.switchbetweentextandfile.key")), Messages.get("toolbar.switchbetweentextandfile.instruction")
	);

	private static ActionButton switchTextAndFileOn = ActionFactory.createAction("resources/text-or-folder-turned-on-icon.png",Messages.get("toolbar.switchbetweentextandfile.on"), 
			Ui.toMnemonic(Messages.get("toolbar.switchbetweentextandfile.on.key")), Messages.get("toolbar.switchbetweentextandfile.on.instruction")
	);
	
	
	/**
	 * These keys mix forms. The label and mnemonic keys use dots ("preview.confirm.buttom",
	 * ".key"), while the last text key joins with an underscore ("_instructions"). Each must match
	 * its message entry exactly.
	 */
	private static ActionButton previewConfirm = ActionFactory.createAction("resources/ok-icon.png",Messages.get("preview.confirm.buttom"), 
			Ui.toMnemonic(Messages.get("preview.confirm.buttom.key")), Messages.get("preview.confirm.buttom_instructions"));
	
	/**
	 * Reuses the cancel icon, as do configurationCancel, cancelRegistration and
	 * doNotAcceptAgreement.
	 */
	private static ActionButton previewCancel = ActionFactory.createAction("resources/cancel-icon.png", Messages.get("preview.cancel.buttom"), 
			Ui.toMnemonic(Messages.get("preview.cancel.buttom.key")), Messages.get("preview.cancel.buttom_instructions"));
	
	/**
	 * The label key contains "buttom", but the mnemonic and instruction keys do not
	 * ("configuration.ok.key", "configuration.ok.instructions"). The three keys here therefore do
	 * not share one stem, and a rename must touch each separately.
	 */
	private static ActionButton configurationOk = ActionFactory.createAction("resources/ok-icon.png", Messages.get("configuration.ok.buttom"), 
			Ui.toMnemonic(Messages.get("configuration.ok.key")), Messages.get("configuration.ok.instructions"));
	
	private static ActionButton configurationCancel = ActionFactory.createAction("resources/cancel-icon.png", Messages.get("configuration.cancel.buttom"), 
			Ui.toMnemonic(Messages.get("configuration.cancel.key")), Messages.get("configuration.cancel.instructions"));
	
	/**
	 * The file and directory selection entries follow the same label, key and instructions pattern
	 * as configurationOk, each with its own icon.
	 */
	private static ActionButton configurationFileSelection = ActionFactory.createAction("resources/file-blue-icon.png", Messages.get("configuration.file.selection.buttom"), 
			Ui.toMnemonic(Messages.get("configuration.file.selection.key")), Messages.get("configuration.file.selection.instructions"));
	
	private static ActionButton configurationDirectorySelection = ActionFactory.createAction("resources/directory-icon.png", Messages.get("configuration.directory.selection.buttom"), 
			Ui.toMnemonic(Messages.get("configuration.directory.selection.key")), Messages.get("configuration.directory.selection.instructions"));

	/**
	 * The five layout entries from here on use camelCase icon file names that mirror the field
	 * names, unlike the hyphenated names used elsewhere. Their keys all end in .action.title,
	 * .action.key and .action.instruction.
	 */
	private static ActionButton defaultPosition = ActionFactory.createAction("resources/defaultPosition.png", Messages.get("default.position.action.title"), 
			Ui.toMnemonic(Messages.get("default.position.action.key")), Messages.get("default.position.action.instruction"));

	private static ActionButton verticalAreas = ActionFactory.createAction("resources/verticalAreas.png", Messages.get("vertical.areas.action.title"), 
			Ui.toMnemonic(Messages.get("vertical.areas.action.key")), Messages.get("vertical.areas.action.instruction"));
	
	private static ActionButton controlOnTheMiddle = ActionFactory.createAction("resources/controlOnTheMiddle.png", Messages.get("control.on.the.middle.action.title"), 
			Ui.toMnemonic(Messages.get("control.on.the.middle.action.key")), Messages.get("control.on.the.middle.action.instruction"));
	
	private static ActionButton controlInTheRightVertical = ActionFactory.createAction("resources/controlInTheRightVertical.png", Messages.get("control.in.the.right.vertical.action.title"), 
			Ui.toMnemonic(Messages.get("control.in.the.right.vertical.action.key")), Messages.get("control.in.the.right.vertical.action.instruction"));
	
	private static ActionButton controlInTheRight = ActionFactory.createAction("resources/controlInTheRight.png", Messages.get("control.in.the.right.action.title"), 
			Ui.toMnemonic(Messages.get("control.in.the.right.action.key")), Messages.get("control.in.the.right.action.instruction"));
	
	/**
	 * automaticModeOff and automaticModeOn are a pair with separate icons. Their label keys end in
	 * .icon and their last text keys in .icon.information.
	 */
	private static ActionButton automaticModeOff = ActionFactory.createAction("resources/airplane-icon.png", Messages.get("automatic.mode.off.icon"), 
			Ui.toMnemonic(Messages.get("automatic.mode.off.icon.key")),Messages.get("automatic.mode.off.icon.information"));


	private static ActionButton automaticModeOn = ActionFactory.createAction("resources/airplane-mode-on-icon.png", Messages.get("automatic.mode.on.icon"), 
			Ui.toMnemonic(Messages.get("automatic.mode.on.icon.key")),
			Messages.get("automatic.mode.on.icon.information"));
	
	/**
	 * maximize and restoreWindow are a pair with public getters and use the same .icon, .icon.key
	 * and .icon.information key layout.
	 */
	private static ActionButton maximize = ActionFactory.createAction("resources/maximize-icon.png", Messages.get("maximize.icon"), 
			Ui.toMnemonic(Messages.get("maximize.icon.key")),Messages.get("maximize.icon.information"));


	private static ActionButton restoreWindow = ActionFactory.createAction("resources/restore-previous-size-icon.png", Messages.get("restore.window.icon"), 
			Ui.toMnemonic(Messages.get("restore.window.icon.key")),Messages.get("restore.window.icon.information"));	
	
	/**
	 * Both automatic help entries pass 0 for the mnemonic. The suffix order in their keys differs
	 * between label and text: "title.off" versus "title.information.off".
	 */
	private static ActionButton automaticHelpModeOff = ActionFactory.createAction("resources/question-mark-icon.png", Messages.get("automatic.help.mode.title.off"), 
			 0,Messages.get("automatic.help.mode.title.information.off"));

	private static ActionButton automaticHelpModeOn = ActionFactory.createAction("resources/question-mark-icon-on.png", Messages.get("automatic.help.mode.title.on"), 
			0,Messages.get("automatic.help.mode.title.information.on"));	

	/**
	 * Reuses the ok icon and passes 0 for the mnemonic. Only the label and the last text come from
	 * Messages.
	 */
	private static ActionButton userLevelDialog = ActionFactory.createAction("resources/ok-icon.png", Messages.get("user.level.dialog.buttom"), 
			0,Messages.get("user.level.dialog.instructions"));

	/**
	 * All eight find entries (main, output, auxiliar, scrapbook and their copies) read their
	 * mnemonic from the single key "text.area.find.short.cut.key", so they all get the same
	 * mnemonic value. Their icons (blue, red, green, gray) and their label and tooltip keys are
	 * what set them apart.
	 */
	private static ActionButton findMain = ActionFactory.createAction("resources/find-icon-blue.png", Messages.get("text.area.find.main.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.main.short.cut.text.tool.tip"));

	/**
	 * Repeats findMain's arguments exactly to give a separate instance. getFindMainCopy returns
	 * this object, never the one from getFindMain.
	 */
	private static ActionButton findMainCopy = ActionFactory.createAction("resources/find-icon-blue.png", Messages.get("text.area.find.main.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.main.short.cut.text.tool.tip"));

	private static ActionButton findOutput = ActionFactory.createAction("resources/find-icon-red.png", Messages.get("text.area.find.output.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.output.short.cut.text.tool.tip"));
	
	private static ActionButton findOutputCopy = ActionFactory.createAction("resources/find-icon-red.png", Messages.get("text.area.find.output.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.output.short.cut.text.tool.tip"));

	private static ActionButton findAuxiliar = ActionFactory.createAction("resources/find-icon-green.png", Messages.get("text.area.find.auxiliar.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.auxiliar.short.cut.text.tool.tip"));
	
	private static ActionButton findAuxiliarCopy = ActionFactory.createAction("resources/find-icon-green.png", Messages.get("text.area.find.auxiliar.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.auxiliar.short.cut.text.tool.tip"));

	/**
	 * Here the copy is declared ahead of its original, the reverse of the other find pairs. Both
	 * take identical arguments, so the only difference is which is created first during
	 * initialization.
	 */
	private static ActionButton findScrapbookAuxiliarCopy = ActionFactory.createAction("resources/find-icon-gray.png", Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text.tool.tip"));

	private static ActionButton findScrapbookAuxiliar = ActionFactory.createAction("resources/find-icon-gray.png", Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text"), 
			Ui.toMnemonic(Messages.get("text.area.find.short.cut.key")),Messages.get("text.area.find.scrapbook.auxiliar.short.cut.text.tool.tip"));

	/**
	 * findAndReplace and compare take no icon (null). Their label, mnemonic and instructions keys
	 * follow the stem, stem.key and stem.instructions layout.
	 */
	private static ActionButton findAndReplace = ActionFactory.createAction(null, Messages.get("find.and.replace"), 
			Ui.toMnemonic(Messages.get("find.and.replace.key")),Messages.get("find.and.replace.instructions"));

	private static ActionButton compare = ActionFactory.createAction(null, Messages.get("compare"), 
			Ui.toMnemonic(Messages.get("compare.key")),Messages.get("compare.instructions"));

	/**
	 * The three compare entries share both the mnemonic key "filter.compare.texts.key" and the
	 * instruction key. They differ only in label key and icon, whose color pairs follow the same
	 * main, output and auxiliar color scheme as the switch entries.
	 */
	private static ActionButton compareTexts = ActionFactory.createAction("resources/balance-blue-red-icon.png", Messages.get("filter.compare.texts.text"), 
			Ui.toMnemonic(Messages.get("filter.compare.texts.key")),Messages.get("filter.compare.texts.instruction"));

	private static ActionButton compareMainWithAuxiliar = ActionFactory.createAction("resources/balance-blue-green-icon.png", Messages.get("filter.compare.texts.text.main.with.auxiliar"), 
			Ui.toMnemonic(Messages.get("filter.compare.texts.key")),Messages.get("filter.compare.texts.instruction"));

	private static ActionButton compareOutputWithAuxiliar = ActionFactory.createAction("resources/balance-green-red-icon.png", Messages.get("filter.compare.texts.text.output.with.auxiliar"), 
			Ui.toMnemonic(Messages.get("filter.compare.texts.key")),Messages.get("filter.compare.texts.instruction"));
	
	/**
	 * Passes an empty literal as the label and 0 as the mnemonic. The only message-derived
	 * argument is the last one, from "filter.clear.field.instruction".
	 */
	private static ActionButton clearField = ActionFactory.createAction("resources/clear-field.png",  "", 
			0,Messages.get("filter.clear.field.instruction"));

	/**
	 * The five glassNumber entries read nothing from Messages. Their label and last text are empty
	 * literals and their mnemonic is 0, so the icon file is the only argument that differs among
	 * them.
	 */
	private static ActionButton glassNumber1 = ActionFactory.createAction("resources/glass_numbers_1_small.png",  "", 
			0,"");

	private static ActionButton glassNumber2 = ActionFactory.createAction("resources/glass_numbers_2_small.png",  "", 
			0,"");

	private static ActionButton glassNumber3 = ActionFactory.createAction("resources/glass_numbers_3_small.png",  "", 
			0,"");

	private static ActionButton glassNumber4 = ActionFactory.createAction("resources/glass_numbers_4_small.png",  "", 
			0,"");
	private static ActionButton glassNumber5 = ActionFactory.createAction("resources/glass_numbers_5_small.png",  "", 
			0,"");
	
	/**
	 * Like clearField, this has an empty label and a 0 mnemonic. Its last text comes from the key
	 * "clear.memory.button".
	 */
	private static ActionButton clearMemory = ActionFactory.createAction("resources/memory-clear.png",  "", 
			0,Messages.get("clear.memory.button"));

	/**
	 * scrapBook and position use the stem, stem.key and stem.instruction layout. position passes
	 * null for the icon.
	 */
	private static ActionButton scrapBook = ActionFactory.createAction("resources/file-temporary-icon.png", Messages.get("scrap.book"), 
			Ui.toMnemonic(Messages.get("scrap.book.key")),Messages.get("scrap.book.instruction"));
	
	private static ActionButton position = ActionFactory.createAction(null,Messages.get("position"), 
			Ui.toMnemonic(Messages.get("position.key")),Messages.get("position.instruction"));

	/**
	 * The last text key ends in .information, like the maximize, automatic mode and copy, cut and
	 * paste entries.
	 */
	private static ActionButton aboutMenu = ActionFactory.createAction("resources/about-icon.png",  Messages.get("about.menu"), 
			Ui.toMnemonic(Messages.get("about.menu.key")),Messages.get("about.menu.information"));

	/**
	 * createRegistrationEmail and cancelRegistration reuse the shared ok and cancel icons, as the
	 * preview, configuration and agreement pairs do.
	 */
	private static ActionButton createRegistrationEmail = ActionFactory.createAction("resources/ok-icon.png",  Messages.get("create.registration.email.button"), 
			Ui.toMnemonic(Messages.get("create.registration.email.button.key")),Messages.get("create.registration.email.button.instructions"));

	private static ActionButton cancelRegistration = ActionFactory.createAction("resources/cancel-icon.png",  Messages.get("cancel.registration"), 
			Ui.toMnemonic(Messages.get("cancel.registration.key")),Messages.get("cancel.registration.instructions"));

	/**
	 * Unlike every other entry, this icon path is built at run time by prefixing "resources/" to a
	 * message value. For example, if "registration.icon" yielded "reg.png", the path would be
	 * "resources/reg.png". The concatenation runs once during initialization, so the icon follows
	 * whatever Messages returned at that moment.
	 */
	private static ActionButton registration = ActionFactory.createAction("resources/"+Messages.get("registration.icon"),  Messages.get("registration.button"), 
			Ui.toMnemonic(Messages.get("registration.key")),Messages.get("registration.information"));

	/**
	 * acceptAgreement and doNotAcceptAgreement form an ok and cancel pair. Their keys add
	 * ".button" before ".key" and ".instructions".
	 */
	private static ActionButton acceptAgreement = ActionFactory.createAction("resources/ok-icon.png", Messages.get("accept.agreement.button"), 
			Ui.toMnemonic(Messages.get("accept.agreement.button.key")),Messages.get("accept.agreement.button.instructions"));
	
	private static ActionButton doNotAcceptAgreement = ActionFactory.createAction("resources/cancel-icon.png", Messages.get("do.not.accept.agreement.button"), 
			Ui.toMnemonic(Messages.get("do.not.accept.agreement.button.key")),Messages.get("do.not.accept.agreement.button.instructions"));

	private static ActionButton license = ActionFactory.createAction("resources/licence-icon.png", Messages.get("license.button"), 
			Ui.toMnemonic(Messages.get("license.button.key")),Messages.get("license.button.instruction"));

	/**
	 * The nine copy, cut and paste entries form a grid of three operations by three areas. Each
	 * builds its keys as "<operation>.from.<area>" plus .key and .information, with blue icons for
	 * main, green for auxiliar and red for output.
	 */
	private static ActionButton copyFromMain = ActionFactory.createAction("resources/copy-icon-blue.png",Messages.get("copy.from.main"), 
			Ui.toMnemonic(Messages.get("copy.from.main.key")), Messages.get("copy.from.main.information")
	);

	private static ActionButton cutFromMain = ActionFactory.createAction("resources/cut-icon-blue.png",Messages.get("cut.from.main"), 
			Ui.toMnemonic(Messages.get("cut.from.main.key")), Messages.get("cut.from.main.information")
	);

	private static ActionButton pasteFromMain = ActionFactory.createAction("resources/paste-icon-blue.png",Messages.get("paste.from.main"), 
			Ui.toMnemonic(Messages.get("paste.from.main.key")), Messages.get("paste.from.main.information")
	);

	/**
	 * These are the auxiliar (green) row of the copy, cut and paste grid. They follow the same key
	 * pattern as the main row above.
	 */
	private static ActionButton copyFromAuxiliar = ActionFactory.createAction("resources/copy-icon-green.png",Messages.get("copy.from.auxiliar"), 
			Ui.toMnemonic(Messages.get("copy.from.auxiliar.key")), Messages.get("copy.from.auxiliar.information")
	);

	private static ActionButton cutFromAuxiliar = ActionFactory.createAction("resources/cut-icon-green.png",Messages.get("cut.from.auxiliar"), 
			Ui.toMnemonic(Messages.get("cut.from.auxiliar.key")), Messages.get("cut.from.auxiliar.information")
	);

	private static ActionButton pasteFromAuxiliar = ActionFactory.createAction("resources/paste-icon-green.png",Messages.get("paste.from.auxiliar"), 
			Ui.toMnemonic(Messages.get("paste.from.auxiliar.key")), Messages.get("paste.from.auxiliar.information")
	);

	/**
	 * These are the output (red) row of the copy, cut and paste grid.
	 */
	private static ActionButton copyFromOutput = ActionFactory.createAction("resources/copy-icon-red.png",Messages.get("copy.from.output"), 
			Ui.toMnemonic(Messages.get("copy.from.output.key")), Messages.get("copy.from.output.information")
	);

	private static ActionButton cutFromOutput = ActionFactory.createAction("resources/cut-icon-red.png",Messages.get("cut.from.output"), 
			Ui.toMnemonic(Messages.get("cut.from.output.key")), Messages.get("cut.from.output.information")
	);

	private static ActionButton pasteFromOutput = ActionFactory.createAction("resources/paste-icon-red.png",Messages.get("paste.from.output"), 
			Ui.toMnemonic(Messages.get("paste.from.output.key")), Messages.get("paste.from.output.information")
	);

	/**
	 * taskManager and networkServer each have their own icon and keys with the .key and
	 * .information suffixes.
	 */
	private static ActionButton taskManager = ActionFactory.createAction("resources/task-manager.png",Messages.get("task.manager"), 
			Ui.toMnemonic(Messages.get("task.manager.key")), Messages.get("task.manager.information")
	);

	private static ActionButton networkServer = ActionFactory.createAction("resources/network.png",Messages.get("network.server"), 
			Ui.toMnemonic(Messages.get("network.server.key")), Messages.get("network.server.information")
	);

	/**
	 * The three get entries and addFileAuxiliar all use keys under the "network.server." prefix.
	 * The get icons follow the blue, red and green area colors.
	 */
	private static ActionButton getFromMainInput = ActionFactory.createAction("resources/get-content-icon-blue.png",Messages.get("network.server.get.from.main.input"), 
			Ui.toMnemonic(Messages.get("network.server.get.from.main.input.key")), Messages.get("network.server.get.from.main.input.information")
	);

	private static ActionButton getFromOutput = ActionFactory.createAction("resources/get-content-icon-red.png",Messages.get("network.server.get.from.output"), 
			Ui.toMnemonic(Messages.get("network.server.get.from.output.key")), Messages.get("network.server.get.from.output.information")
	);

	private static ActionButton getFromAuxiliar = ActionFactory.createAction("resources/get-content-icon-green.png",Messages.get("network.server.get.from.auxiliar"), 
			Ui.toMnemonic(Messages.get("network.server.get.from.auxiliar.key")), Messages.get("network.server.get.from.auxiliar.information")
	);

	private static ActionButton addFileAuxiliar = ActionFactory.createAction("resources/add-file_icon.png",Messages.get("network.server.add.file.auxiliar"), 
			Ui.toMnemonic(Messages.get("network.server.add.file.auxiliar.key")), Messages.get("network.server.add.file.auxiliar.information")
	);

	private static ActionButton searchFilter = ActionFactory.createAction("resources/search-filter-icon.png",Messages.get("search.filter"), 
			Ui.toMnemonic(Messages.get("search.filter.key")), Messages.get("search.filter.information")
	);

	/**
	 * Like shortcut, this reads its last text from a key ending in .tooltip.
	 */
	private static ActionButton garbageCan = ActionFactory.createAction("resources/recycle-icon.png",Messages.get("garbage.can"), 
			Ui.toMnemonic(Messages.get("garbage.can.key")), Messages.get("garbage.can.tooltip")
	);

	private static ActionButton commandLineGenerator = ActionFactory.createAction("resources/command-generator-icon.png",Messages.get("command.line.generator"), 
			Ui.toMnemonic(Messages.get("command.line.generator.key")), Messages.get("command.line.generator.information")
	);
	
	/**
	 * Passes null for the icon. Its keys follow the stem, stem.key and stem.instruction layout.
	 */
	private static ActionButton visualize = ActionFactory.createAction(null, Messages.get("visualize"),Ui.toMnemonic(Messages.get("visualize.key")), Messages.get("visualize.instruction"));

	/**
	 * The label key is "go.to.line.<color>" but the mnemonic key is
	 * "command.go.to.line.key.<color>", so a rename has to change both prefixes. Unlike the find
	 * family, each color reads its own mnemonic key.
	 */
	private static ActionButton goToLineRed = ActionFactory.createAction("resources/go-line-icon-red.png", Messages.get("go.to.line.red"),Ui.toMnemonic(Messages.get("command.go.to.line.key.red")), Messages.get("go.to.line.information.red"));
	
	private static ActionButton goToLineBlue = ActionFactory.createAction("resources/go-line-icon-blue.png", Messages.get("go.to.line.blue"),Ui.toMnemonic(Messages.get("command.go.to.line.key.blue")), Messages.get("go.to.line.information.blue"));
	
	private static ActionButton goToLineGreen = ActionFactory.createAction("resources/go-line-icon-green.png", Messages.get("go.to.line.green"),Ui.toMnemonic(Messages.get("command.go.to.line.key.green")), Messages.get("go.to.line.information.green"));
	
	/**
	 * The three goToLine copies repeat the originals' arguments exactly, giving separate instances
	 * with the same label, mnemonic and text.
	 */
	private static ActionButton goToLineRedCopy = ActionFactory.createAction("resources/go-line-icon-red.png", Messages.get("go.to.line.red"),Ui.toMnemonic(Messages.get("command.go.to.line.key.red")), Messages.get("go.to.line.information.red"));
	
	private static ActionButton goToLineBlueCopy = ActionFactory.createAction("resources/go-line-icon-blue.png", Messages.get("go.to.line.blue"),Ui.toMnemonic(Messages.get("command.go.to.line.key.blue")), Messages.get("go.to.line.information.blue"));
	
	private static ActionButton goToLineGreenCopy = ActionFactory.createAction("resources/go-line-icon-green.png", Messages.get("go.to.line.green"),Ui.toMnemonic(Messages.get("command.go.to.line.key.green")), Messages.get("go.to.line.information.green"));
	
			
	/**
	 * Each getter returns the field as stored. Calling any static getter is one of the uses that
	 * triggers class initialization, so the first call builds every ActionButton in this class
	 * before returning.
	 */
	public static ActionButton getAutomaticModeOff() {
		return automaticModeOff;
	}

	public static ActionButton getAutomaticModeOn() {
		return automaticModeOn;
	}
	
	public static ActionButton getMaximize() {
		return maximize;
	}
	
	public static ActionButton getRestoreWindow() {
		return restoreWindow;
	}
	
	/**
	 * Protected in a final class, so this is effectively visible only inside package unnamed. Most
	 * of the getters from here through getControlInTheRight share this access.
	 */
	protected static ActionButton getFile() {
		return file;
	}

	protected static ActionButton getExit() {
		return exit;
	}
	
	protected static ActionButton getOption() {
		return option;
	}

	/**
	 * Returns the second newLineTop instance, never the object returned by getNewLineTop.
	 */
	protected static ActionButton getNewLineTopCopy() {
		return newLineTopCopy;
	}
	
	protected static ActionButton getConfiguration() {
		return configuration;
	}	
	
	protected static ActionButton getHelp() {
		return help;
	}

	/**
	 * Public, unlike the protected getters around it, so classes outside the package can reach the
	 * shortcut button.
	 */
	public static ActionButton getShortcut() {
		return shortcut;
	}

	protected static ActionButton getHelpContent() {
		return helpContent;
	}
	
	protected static ActionButton getFilterHelp() {
		return filterHelp;
	}

	protected static ActionButton getFilterExample() {
		return filterExample;
	}

	protected static ActionButton getExecute() {
		return execute;
	}
	
	protected static ActionButton getAutomaticExecutionModeOn() {
		return automaticExecutionModeOn;
	}

	protected static ActionButton getTarget1Button() {
		return target1Button;
	}
	
	protected static ActionButton getTargetDirectoryButton() {
		return targetDirectoryButton;
	}
	
	/**
	 * The three switch getters are protected and return the entries built with the Blue_Red,
	 * Blue_Green and Red_Green icons.
	 */
	protected static ActionButton getSwitchMainOutput() {
		return switchMainOutput;
	}
	
	protected static ActionButton getSwitchMainAuxiliar() {
		return switchMainAuxiliar;
	}
	
	protected static ActionButton getSwitchAuxiliarOutput() {
		return switchAuxiliarOutput;
	}
	
	protected static ActionButton getSaveTopAs() {
		return saveTopAs; 
	}
	
	/**
	 * Access to auxiliarSaveTopAs is public further down, while this sibling and getSaveTopAs are
	 * protected.
	 */
	protected static ActionButton getSaveBottomAs() {
		return saveBottomAs; 
	}
	
	
	/**
	 * Returns the single updateStatistics instance, so all callers share one button object.
	 */
	protected static ActionButton getUpdateStatistics() {
		return updateStatistics; 
	}

	protected static ActionButton getNewLine() {
		return newLine;
	}

	protected static ActionButton getNewLineTop() {
		return newLineTop;
	}
	
	protected static ActionButton getNewLineBottom() {
		return newLineBottom;
	}
	
	protected static ActionButton getSwitchTextAndFile() {
		return switchTextAndFile;
	}
	
	protected static ActionButton getSwitchTextAndFileOn() {
		return switchTextAndFileOn;
	}
	
	protected static ActionButton getPreviewConfirm() {
		return previewConfirm;
	}
	
	protected static ActionButton getPreviewCancel() {
		return previewCancel;
	}
	
	/**
	 * The ok and cancel getters are public, while the file and directory selection getters just
	 * below are protected.
	 */
	public static ActionButton getConfigurationOk() {
		return configurationOk;
	}
	
	public static ActionButton getConfigurationCancel() {
		return configurationCancel;
	}
	
	protected static ActionButton getConfigurationFileSelection() {
		return configurationFileSelection;
	}
	
	protected static ActionButton getConfigurationDirectorySelection() {
		return configurationDirectorySelection;
	}
	
	
	protected static ActionButton getDefaultPosition() {
		return defaultPosition;
	}
	
	protected static ActionButton getVerticalAreas() {
		return verticalAreas;
	}
	
	protected static ActionButton getControlOnTheMiddle() {
		return controlOnTheMiddle;
	}
	
	protected static ActionButton getControlInTheRightVertical() {
		return controlInTheRightVertical;
	}
	
	protected static ActionButton getControlInTheRight() {
		return controlInTheRight;
	}
	
	/**
	 * From here to the end of the class, every getter is public.
	 */
	public static ActionButton getAutomaticHelpModeOff() {
		return automaticHelpModeOff;
	}
	
	public static ActionButton getAutomaticHelpModeOn() {
		return automaticHelpModeOn;
	}
	
	public static ActionButton getUserLevelDialog() {
		return userLevelDialog;
	}

	/**
	 * getFindMain and getFindMainCopy return distinct objects built from identical arguments, so
	 * comparing them with == gives false.
	 */
	public static ActionButton getFindMain() {
		return findMain;
	}

	public static ActionButton getFindOutput() {
		return findOutput;
	}
	
	public static ActionButton getFindAuxiliar() {
		return findAuxiliar;
	}
	
	public static ActionButton getFindScrapbookAuxiliar() {
		return findScrapbookAuxiliar;
	}
	
	public static ActionButton getFindAndReplace() {
		return findAndReplace;
	}

	public static ActionButton getCompareTexts() {
		return compareTexts;
	}

	public static ActionButton getCompareMainWithAuxiliar() {
		return compareMainWithAuxiliar;
	}
	
	public static ActionButton getCompareOutputWithAuxiliar() {
		return compareOutputWithAuxiliar;
	}

	public static ActionButton getClearField() {
		return clearField;
	}

	/**
	 * The five glassNumber getters return buttons that differ only in icon, since none of them
	 * carries message text.
	 */
	public static ActionButton getGlassNumber1() {
		return glassNumber1;
	}


	public static ActionButton getGlassNumber2() {
		return glassNumber2;
	}


	public static ActionButton getGlassNumber3() {
		return glassNumber3;
	}


	public static ActionButton getGlassNumber4() {
		return glassNumber4;
	}

	public static ActionButton getGlassNumber5() {
		return glassNumber5;
	}
	
	public static ActionButton getClearMemory() {
		return clearMemory;
	}

	public static ActionButton getScrapBook() {
		return scrapBook;
	}
	
	public static ActionButton getPosition() {
		return position;
	}

	public static ActionButton getAboutMenu() {
		return aboutMenu;
	}

	public static ActionButton getCompare() {
		return compare;
	}

	public static ActionButton getAuxiliarSaveTopAs() {
		return auxiliarSaveTopAs;
	}

	public static ActionButton getCreateRegistrationEmail() {
		return createRegistrationEmail;
	}

	public static ActionButton getCancelRegistration() {
		return cancelRegistration;
	}

	/**
	 * The icon of the returned object was fixed when its path was concatenated during class
	 * initialization.
	 */
	public static ActionButton getRegistration() {
		return registration;
	}

	public static ActionButton getAcceptAgreement() {
		return acceptAgreement;
	}

	public static ActionButton getDoNotAcceptAgreement() {
		return doNotAcceptAgreement;
	}

	public static ActionButton getLicense() {
		return license;
	}

	public static ActionButton getCopyFromMain() {
		return copyFromMain;
	}

	public static ActionButton getCutFromMain() {
		return cutFromMain;
	}

	public static ActionButton getPasteFromMain() {
		return pasteFromMain;
	}

	public static ActionButton getCopyFromAuxiliar() {
		return copyFromAuxiliar;
	}

	public static ActionButton getCutFromAuxiliar() {
		return cutFromAuxiliar;
	}

	public static ActionButton getPasteFromAuxiliar() {
		return pasteFromAuxiliar;
	}

	public static ActionButton getCopyFromOutput() {
		return copyFromOutput;
	}

	public static ActionButton getCutFromOutput() {
		return cutFromOutput;
	}

	public static ActionButton getPasteFromOutput() {
		return pasteFromOutput;
	}

	public static ActionButton getTaskManager() {
		return taskManager;
	}

	public static ActionButton getNetworkServer() {
		return networkServer;
	}

	public static ActionButton getGetFromMainInput() {
		return getFromMainInput;
	}

	public static ActionButton getGetFromOutput() {
		return getFromOutput;
	}

	public static ActionButton getGetFromAuxiliar() {
		return getFromAuxiliar;
	}

	public static ActionButton getAddFileAuxiliar() {
		return addFileAuxiliar;
	}

	public static ActionButton getSearchFilter() {
		return searchFilter;
	}

	public static ActionButton getGarbageCan() {
		return garbageCan;
	}

	public static ActionButton getCommandLineGenerator() {
		return commandLineGenerator;
	}

	public static ActionButton getVisualize() {
		return visualize;
	}

	public static ActionButton getGoToLineRed() {
		return goToLineRed;
	}

	public static ActionButton getGoToLineBlue() {
		return goToLineBlue;
	}

	public static ActionButton getGoToLineGreen() {
		return goToLineGreen;
	}

	/**
	 * The copy getters for find and goToLine sit here at the end, apart from their originals. Each
	 * one returns the separately built twin of the matching original getter's object.
	 */
	public static ActionButton getFindMainCopy() {
		return findMainCopy;
	}

	public static ActionButton getFindOutputCopy() {
		return findOutputCopy;
	}

	public static ActionButton getFindAuxiliarCopy() {
		return findAuxiliarCopy;
	}

	public static ActionButton getFindScrapbookAuxiliarCopy() {
		return findScrapbookAuxiliarCopy;
	}
	
	public static ActionButton getGoToLineRedCopy() {
		return goToLineRedCopy;
	}

	public static ActionButton getGoToLineBlueCopy() {
		return goToLineBlueCopy;
	}

	/**
	 * This is the last getter. It returns the green goToLine copy, which is distinct from the
	 * object returned by getGoToLineGreen.
	 */
	public static ActionButton getGoToLineGreenCopy() {
		return goToLineGreenCopy;
	}
	
}
